// Stand-in for the app's own server: accounts (SMS codes, register, login, password reset) and the
// paths both sides share (WeChat bind, feedback, upload credentials, WeChat prepay orders).
package standin;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;

class AccountApi extends Api {

    private static final SecureRandom RANDOM = new SecureRandom();

    AccountApi(StandInServer server) {
        super(server);
    }

    @Override
    void register(Map<String, Handler> routes) {
        routes.put("api/userLogin/verificationCode.do", this::sendCode);
        routes.put("api/enterpriseLog/verificationCodeAcquisition.do", this::sendCode);
        routes.put("api/userLogin/judgementVerifyingCode.do", c -> {
            String phone = phone(c);
            if (findUser(phone) != null) throw fail("该手机号已注册");
            String pwd = password(c, "col1");
            checkCode(phone, c);
            Store.User u = new Store.User();
            u.id = store.nextId();
            u.phone = phone;
            u.password = pwd;
            u.username = "用户" + phone.substring(phone.length() - 4);
            store.users.add(u);
            message(true, "010", u.id, 0, 0, "欢迎注册! 完善简历后, 企业就能找到您。");
            return ok("注册成功", null);
        });
        routes.put("api/enterpriseLog/judgementVerifyingCode.do", c -> {
            String phone = phone(c);
            if (findEnt(phone) != null) throw fail("该手机号已注册");
            String pwd = password(c, "password");
            checkCode(phone, c);
            Store.Enterprise e = new Store.Enterprise();
            e.id = store.nextId();
            e.phone = phone;
            e.password = pwd;
            store.enterprises.add(e);
            message(false, "010", 0, e.id, 0, "欢迎入驻! 完成企业认证后即可发布职位。");
            return ok("注册成功", null);
        });
        routes.put("api/userLogin/userWeChatLogin.do", c -> {
            Store.User u = findUser(c.str("phone"));
            if (u == null) throw fail("该手机号未注册");
            if (!u.password.equals(c.str("col1"))) throw fail("密码错误");
            if (u.token.isEmpty()) u.token = newToken();
            return ok("登录成功", map("token", u.token, "id", u.id, "userName", u.username,
                    "userImg", u.userImg, "phone", u.phone));
        });
        routes.put("api/enterpriseLog/loginToUser.do", c -> {
            Store.Enterprise e = findEnt(c.str("accountNumber"));
            if (e == null) throw fail("该手机号未注册");
            if (!e.password.equals(c.str("password"))) throw fail("密码错误");
            if (e.token.isEmpty()) e.token = newToken();
            return ok("登录成功", map("token", e.token, "id", e.id, "enterpriseName", e.enterpriseName,
                    "enterpriseLogo", e.enterpriseLogo, "phone", e.phone));
        });
        routes.put("api/userLogin/judgementVerifyingCodeas.do", c -> {
            Store.User u = findUser(phone(c));
            if (u == null) throw fail("该手机号未注册");
            String pwd = password(c, "col1");
            checkCode(u.phone, c);
            u.password = pwd;
            u.token = "";
            return ok("修改密码成功", null);
        });
        routes.put("api/enterpriseLog/judgementVerifyingCodeaa.do", c -> {
            Store.Enterprise e = findEnt(phone(c));
            if (e == null) throw fail("该手机号未注册");
            String pwd = password(c, "password");
            checkCode(e.phone, c);
            e.password = pwd;
            e.token = "";
            return ok("找回密码成功", null);
        });

        routes.put("api/userLogin/userBindingWeChat.do", c -> {
            Store.User u = user(c);
            if (c.str("openid").isEmpty()) throw fail("绑定失败, 未取得微信授权");
            u.openid = c.str("openid");
            return ok("绑定成功", null);
        });
        routes.put("api/company/feedbacks.do", c -> {
            int id = accountId(c);
            if (c.str("tblFeedbackContent").isEmpty()) throw fail("反馈内容不能为空");
            Store.Feedback f = new Store.Feedback();
            f.type = c.str("type");
            f.accountId = String.valueOf(id);
            f.content = c.str("tblFeedbackContent");
            f.time = System.currentTimeMillis();
            f.email = c.str("tblFeedbackEmail");
            store.feedbacks.add(f);
            return ok("反馈成功", null);
        });
        // 上传凭证: App 用 urlName 作对象名上传到 endPoint 上的 bucketName, 再以 http://bucket.endPoint/urlName 记下地址
        routes.put("api/file/getSTS.do", c -> {
            int id = accountId(c);
            boolean video = "2".equals(c.str("type"));
            String key = (video ? "video/" : "image/") + id + "/" + hex(8) + (video ? ".mp4" : ".jpg");
            // The accessKeyId, accessKeySecret and securityToken are random hex made on the spot,
            // not temporary credentials issued by an STS service; expiration is simply set to one
            // hour after the current time.
            return ok("成功", map("accessKeyId", "STS." + hex(8), "accessKeySecret", hex(16),
                    "securityToken", hex(32), "expiration", fmt(System.currentTimeMillis() + 3600_000L),
                    "endPoint", server.host(), "bucketName", StandInServer.BUCKET, "urlName", key));
        });
        // 微信预支付: 只生成订单, 这里从不支付, 也没有支付回调
        routes.put("api/wxpay/requestPay.do", c -> {
            int id = accountId(c);
            String money = c.query.get("totalMoney");
            long total = money == null ? -1 : amount(money);
            if (total <= 0) throw fail("充值金额不正确");
            Store.Order o = new Store.Order();
            o.prepayId = "wx" + hex(14);
            o.accountId = id;
            o.totalMoney = total;
            o.time = System.currentTimeMillis();
            store.orders.add(o);
            JsonObject pay = new JsonObject();
            // The appid and partnerid are fixed values here, whereas WeChat Pay works with the ids
            // it issued to a registered app and merchant.
            pay.addProperty("appid", "wxstandin0000000");
            pay.addProperty("partnerid", "1900000000");
            pay.addProperty("prepayid", o.prepayId);
            pay.addProperty("package", "Sign=WXPay");
            pay.addProperty("noncestr", hex(16));
            pay.addProperty("timestamp", String.valueOf(o.time / 1000));
            // The sign follows WeChat Pay's app payment scheme: parameters joined in key order,
            // then "&key=" appended, MD5 taken and the result upper-cased. The key used here is
            // the fixed "standin" rather than a merchant API key.
            pay.addProperty("sign", md5Text("appid=wxstandin0000000&noncestr=" + pay.get("noncestr").getAsString()
                    + "&package=Sign=WXPay&partnerid=1900000000&prepayid=" + o.prepayId
                    + "&timestamp=" + pay.get("timestamp").getAsString() + "&key=standin").toUpperCase());
            return ok("下单成功", map("desc", pay.toString(), "totalMoney", total));
        });
    }

    private Object sendCode(Call c) {
        String phone = phone(c);
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        store.smsCodes.put(phone, code);
        System.out.println("[standin] SMS code for " + phone + ": " + code);
        return ok("验证码已发送", null);
    }

    private static String phone(Call c) {
        String phone = c.str("phone");
        if (phone.isEmpty()) throw fail("手机号不能为空");
        if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
        return phone;
    }

    private static String password(Call c, String key) {
        String pwd = c.str(key);
        if (pwd.isEmpty()) throw fail("密码不能为空");
        return pwd;
    }

    /** 验证码用过一次就作废 */
    private void checkCode(String phone, Call c) {
        String code = store.smsCodes.get(phone);
        if (code == null || !code.equals(c.str("verificationCode"))) throw fail("验证码错误");
        store.smsCodes.remove(phone);
    }

    private Store.User findUser(String phone) {
        for (Store.User u : store.users) if (u.phone.equals(phone)) return u;
        return null;
    }

    private Store.Enterprise findEnt(String phone) {
        for (Store.Enterprise e : store.enterprises) if (e.phone.equals(phone)) return e;
        return null;
    }

    private static String md5Text(String s) {
        return md5(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return String.format("%0" + bytes * 2 + "x", new BigInteger(1, b));
    }
}
