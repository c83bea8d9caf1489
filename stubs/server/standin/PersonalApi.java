// Stand-in for the app's own server: the job seeker's side (home lists and search, company and
// position details, profile, wallet, resume, applying, messages and answering them).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Registers the job-seeker routes, which work on the same shared store as the employer side. Lists
 * are read newest first through reversed(...) and cut into pages with page(...). Applying for a
 * position creates a 030 message for the enterprise and refuses a second application to the same
 * position. messageAgreed accepts a 020 dispatch, up to its userNum limit and adding a pending
 * interview, or a 030 invitation, and then sends a feedback message back. Opening a position's
 * detail raises its pageView, which the recommended home tab sorts by.
 */
class PersonalApi extends Api {

    PersonalApi(StandInServer server) {
        super(server);
    }

    @Override
    void register(Map<String, Handler> routes) {
        routes.put("api/tblHpageCarousel/selHpageCarousel.do", c -> {
            JsonArray list = new JsonArray();
            for (Store.Banner b : store.banners) {
                JsonObject o = tree(b);
                o.addProperty("tPicture", server.base() + b.tPicture);
                o.addProperty("tUrl", b.tUrl.isEmpty() ? "" : server.base() + b.tUrl);
                o.addProperty("tStatus", "1");
                list.add(o);
            }
            return ok("成功", list);
        });
        routes.put("api/infoNews/selQueryArticle.do", c -> {
            JsonArray list = new JsonArray();
            for (Store.Article a : page(store.articles, c.page())) {
                JsonObject o = tree(a);
                o.addProperty("tPicture", server.base() + a.tPicture);
                o.addProperty("tUrl", server.base() + a.tUrl);
                list.add(o);
            }
            return ok("成功", list);
        });

        // 首页职位: biaoshi 1 推荐(浏览多的在前) 2 最新 3 薪资高的在前 4 面试奖励高的在前
        routes.put("api/distributeLeaflets/searchForPositionInitialization.do", c -> {
            List<Store.Position> list = new ArrayList<>();
            for (Store.Position p : reversed(store.positions)) if (sameCity(p.area, c.str("area"))) list.add(p);
            String tab = c.str("biaoshi");
            if ("1".equals(tab)) list.sort(Comparator.comparingInt((Store.Position p) -> -p.pageView));
            if ("3".equals(tab)) list.sort(Comparator.comparing((Store.Position p) -> p.col2).reversed());
            if ("4".equals(tab)) list.sort(Comparator.comparingLong((Store.Position p) -> -fen(p.trialPostSalary)));
            return ok("成功", positionRows(page(list, c.page())));
        });
        // 搜职位 / 全职兼职: col3 关键字或职位名, col3companyName 职位类别 id, salaryStandard 薪资代码
        routes.put("api/leafletsDetai/selectAll.do", c -> {
            String word = c.str("col3"), typeId = c.str("col3companyName"), salary = c.str("salaryStandard");
            String nature = c.str("workNature");
            List<Store.Position> list = new ArrayList<>();
            for (Store.Position p : reversed(store.positions)) {
                String company = or(entById(p.entId), new Store.Enterprise()).enterpriseName;
                boolean kind = !typeId.isEmpty()
                        ? typeId.equals(p.col8) || (!word.isEmpty() && p.recruitmentPosition.contains(word))
                        : contains(p.recruitmentPosition, word) || contains(company, word);
                if (kind && sameCity(p.area, c.str("area")) && (salary.isEmpty() || salary.equals(p.col2))
                        && (!("全职".equals(nature) || "兼职".equals(nature)) || nature.equals(p.workNature)))
                    list.add(p);
            }
            return ok("成功", positionRows(page(list, c.page())));
        });
        routes.put("api/distributeLeaflets/searchCompanyOne.do", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (Store.Enterprise e : store.enterprises)
                if (!e.enterpriseName.isEmpty() && contains(e.enterpriseName, c.str("companyName")))
                    list.add(companyRow(e));
            return ok("成功", page(list, c.page()));
        });
        routes.put("api/distributeLeaflets/searchCompanyTwo.do", c -> {
            Store.Enterprise e = entById(num(c.str("enterpriseId")));
            if (e == null) throw fail("该企业不存在");
            return ok("成功", companyRow(e));
        });
        routes.put("api/leafletsDetai/positionOfCompany.do", c -> {
            List<Store.Position> list = new ArrayList<>();
            for (Store.Position p : reversed(store.positions)) if (p.entId == num(c.str("id"))) list.add(p);
            return ok("成功", positionRows(page(list, c.page())));
        });
        routes.put("api/leafletsDetai/selectById.do", c -> ok("成功", positionDetail(c.str("id"))));
        // 带消息的职位详情: 邀请已答复时 type 不为空
        routes.put("api/leafletsDetai/selectByIdmessage.do", c -> {
            JsonObject o = positionDetail(c.str("id"));
            for (Store.Message m : store.messages)
                if (m.tId == num(c.str("messageid")) && m.agreed) o.addProperty("type", "1");
            return ok("成功", o);
        });

        routes.put("api/userInformationTable/selUITS.do", c -> {
            Store.User u = user(c);
            return ok("成功", map("id", u.id, "phone", u.phone, "username", u.username, "userImg", u.userImg,
                    "city", u.city, "birthday", u.birthday, "col1", u.col1, "col2", u.col2, "wallet", u.wallet));
        });
        routes.put("api/userInformationTable/insUserInformationTable.do", c -> {
            Store.User u = user(c);
            if (c.body.has("username") && c.str("username").isEmpty()) throw fail("姓名不能为空");
            if (c.body.has("username")) u.username = c.str("username");
            if (!c.str("userImg").isEmpty()) u.userImg = c.str("userImg");   // 没换头像时 App 发 "", 保留原头像
            if (c.body.has("city")) u.city = c.str("city");
            if (c.body.has("birthday")) u.birthday = c.str("birthday");
            if (c.body.has("col2")) u.col2 = c.str("col2");
            if (c.body.has("col1")) u.col1 = c.str("col1");
            return ok("修改成功", null);
        });
        routes.put("api/userInformationTable/checkTheBalance.do", c -> {
            Store.User u = user(c);
            long out = 0;
            for (Store.Withdrawal w : store.withdrawals) if (w.userId == u.id) out += w.cash;
            return ok("成功", map("wallet", u.wallet, "withdraw", out));
        });
        // 提现: 没绑微信回 202 (App 随后去绑定), 金额不对或余额不足回 205 (App 显示原因), 否则扣除余额并记下申请
        routes.put("api/withdrawCash/saveWithdrawCash.do", c -> {
            Store.User u = user(c);
            if (u.openid.isEmpty()) throw new Fail("202", "请先绑定微信");
            long cash = amount(c.str("tCash"));
            if (cash <= 0) throw new Fail("205", "提现金额不正确");
            if (cash > u.wallet) throw new Fail("205", "余额不足");
            u.wallet -= cash;
            Store.Withdrawal w = new Store.Withdrawal();
            w.userId = u.id;
            w.cash = cash;
            w.time = System.currentTimeMillis();
            store.withdrawals.add(w);
            return ok("提现申请已提交", null);
        });

        routes.put("api/curriculumVitaeDetailsUser/detailsUser.do", c -> {
            Store.Resume r = resumeOfUser(user(c).id);
            if (r == null) throw fail("您还没有简历, 请先完善简历");
            JsonObject info = new JsonObject();
            info.addProperty("id", r.id);
            info.addProperty("masteryOfSkillsOne", r.masteryOfSkillsOne);
            info.addProperty("otherAwardsone", r.otherAwardsone);
            JsonObject userMap = pick(tree(r), "userName", "sex", "presentaddress", "userAge", "visualscreen", "col4");
            userMap.addProperty("id", String.valueOf(r.id));
            info.add("userMap", userMap);
            info.add("expectMap", pick(tree(r), "col2", "education", "expectCity", "expectedcareer",
                    "expectedcareerid", "positionstatus", "salaryexpectation", "workingLife"));
            info.add("ee", GSON.toJsonTree(r.ee));
            info.add("pe", GSON.toJsonTree(r.pe));
            info.add("es", GSON.toJsonTree(r.es));
            return ok("成功", info);
        });
        // 保存简历: 每人一份, 没有时新建; 三个经历列表整体替换, 没有 id 的条目给新 id
        routes.put("api/curriculumVitaeDetailsUser/intCVDU.do", c -> {
            Store.User u = user(c);
            if (c.str("userName").isEmpty()) throw fail("姓名不能为空");
            Store.Resume r = resumeOfUser(u.id);
            if (r == null) {
                r = new Store.Resume();
                r.id = store.nextId();
                r.userId = u.id;
                store.resumes.add(r);
            }
            r.userName = c.str("userName");
            r.userAge = c.str("userAge");
            r.sex = c.str("sex");
            r.presentaddress = c.str("presentaddress");
            r.col4 = c.str("col4");
            r.visualscreen = c.str("visualscreen");
            r.workingLife = c.str("workingLife");
            r.col2 = c.str("col2");
            r.expectedcareer = c.str("expectedcareer");
            r.expectedcareerid = c.str("expectedcareerid");
            r.salaryexpectation = c.str("salaryexpectation");
            r.education = c.str("education");
            r.expectCity = c.str("expectCity");
            r.positionstatus = c.str("positionstatus");
            r.masteryOfSkillsOne = c.str("masteryOfSkillsOne");
            r.otherAwardsone = c.str("otherAwardsone");
            r.ee = list(c, "ee", new TypeToken<List<Store.Education>>() {}.getType());
            for (Store.Education x : r.ee) x.id = newId(x.id);
            r.pe = list(c, "pe", new TypeToken<List<Store.Project>>() {}.getType());
            for (Store.Project x : r.pe) x.id = newId(x.id);
            r.es = list(c, "es", new TypeToken<List<Store.Work>>() {}.getType());
            for (Store.Work x : r.es) x.id = newId(x.id);
            return ok("保存成功", map("id", r.id));
        });

        // 投递简历: 企业在 "030" 投递消息里看到
        routes.put("api/tblMessage/userResumes.do", c -> {
            Store.User u = user(c);
            Store.Position p = positionById(num(c.str("tdldId")));
            if (p == null) throw fail("该职位不存在");
            if (resumeOfUser(u.id) == null) throw fail("请先完善简历");
            for (Store.Message m : store.messages)
                if (!m.toUser && "030".equals(m.type) && m.userId == u.id && m.positionId == p.id)
                    throw fail("您已投递过该职位");
            Store.Resume r = resumeOfUser(u.id);
            Store.Message m = message(false, "030", u.id, p.entId, p.id, name(u, r) + " 投递了 " + p.recruitmentPosition);
            m.trialPostSalary = fen(p.trialPostSalary);
            return ok("投递成功", null);
        });
        routes.put("api/tblMessage/userMessageByType.do", c -> {
            Store.User u = user(c);
            List<JsonObject> list = new ArrayList<>();
            for (Store.Message m : reversed(store.messages))
                if (m.toUser && m.userId == u.id && m.type.equals(c.str("tUserType"))) list.add(userMessageRow(m));
            return ok("成功", page(list, c.page()));
        });
        // 抢单 (派单 020) 或接受面试邀请 (030): 企业收到反馈; 抢到的派单直接成为待面试
        routes.put("api/tblMessage/messageAgreed.do", c -> {
            Store.User u = user(c);
            Store.Message m = null;
            for (Store.Message x : store.messages)
                if (x.toUser && x.userId == u.id && x.tId == num(c.str("messageId"))) m = x;
            if (m == null || !("020".equals(m.type) || "030".equals(m.type))) throw fail("该消息不存在");
            if (m.agreed) throw fail("您已处理过该消息");
            Store.Position p = or(positionById(m.positionId), new Store.Position());
            String who = name(u, resumeOfUser(u.id));
            if ("020".equals(m.type)) {
                int taken = 0;
                for (Store.Message x : store.messages) if (x.dispatchId == m.dispatchId && x.agreed) taken++;
                if (m.userNum > 0 && taken >= m.userNum) throw fail("手慢了, 该单已被抢完");
                Store.TrialPost t = new Store.TrialPost();
                t.tId = store.nextId();
                t.userId = u.id;
                t.entId = m.entId;
                t.positionId = m.positionId;
                t.time = m.trialPostTime;
                t.salary = m.trialPostSalary;
                t.updateTime = System.currentTimeMillis();
                store.trialPosts.add(t);
            }
            m.agreed = true;
            String type = "030".equals(m.type) ? "040" : c.str("entType").isEmpty() ? "020" : c.str("entType");
            Store.Message back = message(false, type, u.id, m.entId, m.positionId,
                    who + ("030".equals(m.type) ? " 接受了 " + p.recruitmentPosition + " 的面试邀请" : " 抢到了 " + p.recruitmentPosition + " 的派单"));
            back.trialPostTime = m.trialPostTime;
            back.trialPostSalary = m.trialPostSalary;
            return ok("成功", null);
        });
    }

    private List<JsonObject> positionRows(List<Store.Position> list) {
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Position p : list) rows.add(positionRow(p));
        return rows;
    }

    /** 职位详情, 每看一次浏览数加一 */
    private JsonObject positionDetail(String id) {
        Store.Position p = positionById(num(id));
        if (p == null) throw fail("该职位不存在");
        p.pageView++;
        return positionRow(p);
    }

    private JsonObject companyRow(Store.Enterprise e) {
        return pick(tree(e), "id", "enterpriseName", "enterpriseLogo", "companyIntroduce", "companyNature",
                "companyScale", "enterprisePosition", "enterpriseVideo", "industry", "col2");
    }

    private static <T> List<T> list(Call c, String key, java.lang.reflect.Type type) {
        JsonElement e = c.body.get(key);
        if (e == null || !e.isJsonArray()) return new ArrayList<>();
        List<T> list = GSON.fromJson(e, type);
        return list;
    }

    private String newId(String id) {
        return id == null || id.isEmpty() ? String.valueOf(store.nextId()) : id;
    }
}
