// Stand-in for the app's own server: what the request handlers share (the call, replies, lookups,
// the row shapes several screens read, paging and matching).
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

abstract class Api {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final int PAGE_SIZE = 10;
    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    interface Handler {
        Object handle(Call c);
    }

    /** 失败回复 {"code":code,"desc":desc} */
    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    /** 一次请求: 路径, JSON 请求体, token 头, 查询参数 */
    static class Call {
        final JsonObject body;
        final String token;
        final Map<String, String> query;

        Call(JsonObject body, String token, Map<String, String> query) {
            this.body = body;
            this.token = token == null ? "" : token;
            this.query = query;
        }

        /** 请求体里的值, 字符串或数字都按文本取, 没有时为 "" */
        String str(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) return "";
            return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        /** 页码从 1 开始, 缺省或不合法时为 1 */
        int page() {
            int p = num(str("page"));
            return p < 1 ? 1 : p;
        }
    }

    final StandInServer server;
    final Store store;

    Api(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    abstract void register(Map<String, Handler> routes);

    // ---------------- 回复 ----------------

    static Map<String, Object> ok(String desc, Object info) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "200");
        m.put("desc", desc);
        if (info != null) m.put("info", info);
        return m;
    }

    static Fail fail(String desc) {
        return new Fail("500", desc);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** 记录的全部字段转成 JSON 对象, 再补充其他字段 */
    static JsonObject tree(Object record) {
        return GSON.toJsonTree(record).getAsJsonObject();
    }

    /** 只取对象里的这些键 */
    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, from.get(k));
        return o;
    }

    // ---------------- 身份 ----------------

    Store.User user(Call c) {
        for (Store.User u : store.users) if (!c.token.isEmpty() && c.token.equals(u.token)) return u;
        throw fail("请先登录");
    }

    Store.Enterprise ent(Call c) {
        for (Store.Enterprise e : store.enterprises) if (!c.token.isEmpty() && c.token.equals(e.token)) return e;
        throw fail("请先登录企业账号");
    }

    /** 调用者的账号 id, 个人或企业 */
    int accountId(Call c) {
        for (Store.User u : store.users) if (!c.token.isEmpty() && c.token.equals(u.token)) return u.id;
        for (Store.Enterprise e : store.enterprises) if (!c.token.isEmpty() && c.token.equals(e.token)) return e.id;
        throw fail("请先登录");
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ---------------- 查找 (找不到时给空记录, 行里的字段就是 "") ----------------

    Store.User userById(int id) {
        for (Store.User u : store.users) if (u.id == id) return u;
        return null;
    }

    Store.Enterprise entById(int id) {
        for (Store.Enterprise e : store.enterprises) if (e.id == id) return e;
        return null;
    }

    Store.Position positionById(int id) {
        for (Store.Position p : store.positions) if (p.id == id) return p;
        return null;
    }

    Store.Resume resumeById(int id) {
        for (Store.Resume r : store.resumes) if (r.id == id) return r;
        return null;
    }

    Store.Resume resumeOfUser(int userId) {
        for (Store.Resume r : store.resumes) if (r.userId == userId) return r;
        return null;
    }

    static <T> T or(T value, T blank) {
        return value != null ? value : blank;
    }

    // ---------------- 行 ----------------

    /** 职位及其企业: HomeListBean / PositionDetailsBean / SendSingleBean / PositionDetailBean 读的字段 */
    JsonObject positionRow(Store.Position p) {
        Store.Enterprise e = or(entById(p.entId), new Store.Enterprise());
        JsonObject o = tree(p);
        o.addProperty("creationTime", fmt(p.creationTime));
        o.addProperty("enterpriseName", e.enterpriseName);
        o.addProperty("enterpriseLogo", e.enterpriseLogo);
        o.addProperty("companyIntroduce", e.companyIntroduce);
        o.addProperty("companyScale", e.companyScale);
        o.addProperty("companyNature", e.companyNature);
        o.addProperty("enterprisePosition", e.enterprisePosition);
        o.addProperty("enterpriseVideo", e.enterpriseVideo);
        o.addProperty("videoCover", e.col2);
        o.addProperty("enterprisePhone", e.phone);
        o.addProperty("Industry", e.industry);
        o.addProperty("enterpriseInfoId", e.id);
        o.addProperty("loginId", e.id);
        o.addProperty("authenticationState", e.authentication);
        return o;
    }

    /** 简历概要: InterViewEnterBean / PositionSelectBean / ManagementBean / DeliveryBean 读的字段 */
    JsonObject resumeRow(Store.Resume r) {
        Store.User u = or(userById(r.userId), new Store.User());
        JsonObject o = new JsonObject();
        o.addProperty("id", r.id);
        o.addProperty("logId", String.valueOf(r.userId));
        o.addProperty("userName", name(u, r));
        o.addProperty("userAge", r.userAge);
        o.addProperty("sex", r.sex);
        o.addProperty("userPhone", u.phone);
        o.addProperty("col3", u.userImg);
        o.addProperty("presentaddress", r.presentaddress);
        o.addProperty("positionstatus", r.positionstatus);
        o.addProperty("expectedcareer", r.expectedcareer);
        o.addProperty("expectedCareerid", r.expectedcareerid);
        o.addProperty("expectCity", r.expectCity);
        o.addProperty("salaryexpectation", r.salaryexpectation);
        o.addProperty("education", r.education);
        o.addProperty("workingLife", r.workingLife);
        o.addProperty("col2", r.col2);
        o.addProperty("col4", r.col4);
        o.addProperty("visualscreen", r.visualscreen);
        return o;
    }

    static String name(Store.User u, Store.Resume r) {
        if (r != null && !r.userName.isEmpty()) return r.userName;
        return u.username.isEmpty() ? u.phone : u.username;
    }

    /** 求职者看到的消息 (InterViewManagementBean) */
    JsonObject userMessageRow(Store.Message m) {
        Store.Position p = or(positionById(m.positionId), new Store.Position());
        Store.Enterprise e = or(entById(m.entId), new Store.Enterprise());
        JsonObject o = new JsonObject();
        o.addProperty("tId", m.tId);
        o.addProperty("tUserType", m.type);
        o.addProperty("tUserLoginId", m.userId);
        o.addProperty("tEntLoginId", m.entId);
        o.addProperty("tUserSubmit", m.text);
        o.addProperty("tSubmit", m.text);
        o.addProperty("tUserStatus", m.agreed ? "1" : "0");
        o.addProperty("tUpdatetime", fmt(m.updateTime));
        o.addProperty("tTrialPostTime", m.trialPostTime);
        o.addProperty("tTrialPostSalary", String.valueOf(m.trialPostSalary));
        positionFields(o, e, p, m.positionId);
        if ("040".equals(m.type)) {
            // 面试通知一行里把地址放在 tEntType, 电话放在 tEntStatus (IGetAccountMessageAdapter 这样读)
            o.addProperty("tEntType", e.enterprisePosition);
            o.addProperty("tEntStatus", e.phone);
        }
        return o;
    }

    /** 求职者的消息行和面试行共有的公司与职位字段, col3 是职位 id */
    static void positionFields(JsonObject o, Store.Enterprise e, Store.Position p, int positionId) {
        o.addProperty("tEnterpriseName", e.enterpriseName);
        o.addProperty("tRecruitmentPosition", p.recruitmentPosition);
        o.addProperty("tSalaryStandard", p.salaryStandard);
        o.addProperty("tEducation", p.education);
        o.addProperty("tWorkExperience", p.workExperience);
        o.addProperty("tCity", p.area);
        o.addProperty("tWelfareTreatment", p.col5);
        o.addProperty("col5", p.col5);
        o.addProperty("col3", positionId == 0 ? "" : String.valueOf(positionId));
    }

    /** 企业看到的消息 (InterViewManagementBean, 投递另按 DeliveryBean 读简历字段) */
    JsonObject entMessageRow(Store.Message m) {
        Store.Resume r = resumeOfUser(m.userId);
        JsonObject o = r != null ? resumeRow(r) : new JsonObject();
        Store.User u = or(userById(m.userId), new Store.User());
        Store.Position p = or(positionById(m.positionId), new Store.Position());
        o.addProperty("tId", m.tId);
        o.addProperty("tEntType", m.type);
        o.addProperty("tUserLoginId", m.userId);
        o.addProperty("tEntLoginId", m.entId);
        o.addProperty("tSubmit", m.text);
        o.addProperty("tEntSubmit", m.userId == 0 ? m.text : name(u, r));
        o.addProperty("tUpdatetime", fmt(m.updateTime));
        o.addProperty("tTrialPostTime", m.trialPostTime);
        o.addProperty("tTrialPostSalary", String.valueOf(m.trialPostSalary));
        o.addProperty("tRecruitmentPosition", p.recruitmentPosition);
        o.addProperty("col3", m.positionId == 0 ? "" : String.valueOf(m.positionId));
        o.addProperty("masteryOfSkillsOne", fmt(m.updateTime));
        o.addProperty("masteryOfSkillsTwo", m.positionId == 0 ? "" : String.valueOf(m.positionId));
        o.addProperty("masteryOfSkillsThree", String.valueOf(m.trialPostSalary / 100));
        return o;
    }

    Store.Message message(boolean toUser, String type, int userId, int entId, int positionId, String text) {
        Store.Message m = new Store.Message();
        m.tId = store.nextId();
        m.toUser = toUser;
        m.type = type;
        m.userId = userId;
        m.entId = entId;
        m.positionId = positionId;
        m.text = text;
        m.updateTime = System.currentTimeMillis();
        store.messages.add(m);
        return m;
    }

    // ---------------- 分页, 匹配, 数值, 时间 ----------------

    static <T> List<T> page(List<T> all, int page) {
        int from = (page - 1) * PAGE_SIZE;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    /** 新的在前 */
    static <T> List<T> reversed(List<T> list) {
        List<T> r = new ArrayList<>(list);
        Collections.reverse(r);
        return r;
    }

    /** 关键字包含匹配, 空关键字总是匹配 */
    static boolean contains(String value, String filter) {
        return filter.isEmpty() || value.contains(filter);
    }

    /** 城市匹配: "北京" 和 "北京市" 互相包含即可 */
    static boolean sameCity(String value, String filter) {
        return filter.isEmpty() || (!value.isEmpty() && (value.contains(filter) || filter.contains(value)));
    }

    static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 金额文本 (可带小数, 如 "1250.0") 取整 */
    static long amount(String s) {
        try {
            return Math.round(Double.parseDouble(s.trim()));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** 元 -> 分 */
    static long fen(String yuan) {
        long v = amount(yuan.trim() + "e2");
        return v < 0 ? 0 : v;
    }

    static String md5(byte[] data) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String fmt(long millis) {
        return new SimpleDateFormat(TIME, Locale.CHINA).format(new Date(millis));
    }

    /** 把 App 发来的时间 (yyyy-MM-dd HH:mm, 毫秒数...) 统一成 yyyy-MM-dd HH:mm:ss, 认不出时原样保留 */
    static String normTime(String s) {
        if (s.matches("\\d{10,13}")) return fmt(s.length() == 13 ? Long.parseLong(s) : Long.parseLong(s) * 1000);
        for (String f : new String[]{TIME, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat d = new SimpleDateFormat(f, Locale.CHINA);
                d.setLenient(false);
                return fmt(d.parse(s).getTime());
            } catch (ParseException ignored) {
            }
        }
        return s;
    }
}
