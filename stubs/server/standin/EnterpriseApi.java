// Stand-in for the app's own server: the employer's side (company details, certification,
// positions, finding candidates, dispatch, invitations and notices, messages, interviews,
// balance and membership).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Registers the employer-side routes in the route map. Each handler gets the calling enterprise
 * through ent(c), reads or changes the in-memory lists on store (positions, resumes, messages,
 * trialPosts, plans, promotions), and answers with ok(...) or throws fail(...). Certification,
 * dispatch, invitations and notices create messages through message(...). A 040 notice also adds a
 * pending interview, which finish later marks as held (1) or cancelled (2).
 */
class EnterpriseApi extends Api {

    /** 筛选代码对应的标签 (简历里存的是标签) */
    private static final String[][] EDUCATION = {{"010", "初中及以下"}, {"020", "中专/中技"}, {"030", "高中"},
            {"040", "大专"}, {"050", "本科"}, {"060", "硕士"}, {"070", "博士"}};
    private static final String[][] EXPERIENCE = {{"010", "应届生"}, {"020", "一年以内", "1年以内"}, {"030", "1-3年"},
            {"040", "3-5年"}, {"050", "5-10年"}, {"060", "10年以上"}};
    private static final long DAY = 24L * 3600 * 1000;

    EnterpriseApi(StandInServer server) {
        super(server);
    }

    @Override
    void register(Map<String, Handler> routes) {
        routes.put("api/positionManagement/selectEnterpriseInformation.do", c -> {
            JsonObject e = tree(ent(c));
            return ok("成功", map("tblEnterpriseInfo", pick(e, "id", "phone", "enterpriseName", "enterpriseLogo", "col2",
                    "companyIntroduce", "companyNature", "companyScale", "enterprisePosition", "enterpriseVideo",
                    "industry", "enterprisePurse", "authentication")));
        });
        routes.put("api/positionManagement/updateEnterpriseInformation.do", c -> {
            Store.Enterprise e = ent(c);
            if (c.body.has("enterpriseName") && c.str("enterpriseName").isEmpty()) throw fail("企业名称不能为空");
            if (c.body.has("enterpriseName")) e.enterpriseName = c.str("enterpriseName");
            if (c.body.has("companyIntroduce")) e.companyIntroduce = c.str("companyIntroduce");
            if (c.body.has("companyNature")) e.companyNature = c.str("companyNature");
            if (c.body.has("companyScale")) e.companyScale = c.str("companyScale");
            if (c.body.has("enterprisePosition")) e.enterprisePosition = c.str("enterprisePosition");
            if (c.body.has("industry")) e.industry = c.str("industry");
            // 图片和视频没换时 App 发 "", 保留原来的
            if (!c.str("enterpriseLogo").isEmpty()) e.enterpriseLogo = c.str("enterpriseLogo");
            if (!c.str("col2").isEmpty()) e.col2 = c.str("col2");
            if (!c.str("enterpriseVideo").isEmpty()) e.enterpriseVideo = c.str("enterpriseVideo");
            return ok("修改成功", null);
        });
        routes.put("api/positionManagement/selAuthentication.do", c -> {
            Store.Enterprise e = ent(c);
            return ok("成功", map("id", e.id, "authentication", e.authentication, "businessLicense", e.businessLicense));
        });
        // 上传营业执照即通过认证 (没有人工审核)
        routes.put("api/positionManagement/updateAuthentication.do", c -> {
            Store.Enterprise e = ent(c);
            if (c.str("businessLicense").isEmpty()) throw fail("请上传营业执照");
            e.businessLicense = c.str("businessLicense");
            e.authentication = "010";
            message(false, "010", 0, e.id, 0, "您的企业认证已通过, 现在可以发布职位了。");
            return ok("认证成功", null);
        });

        // 发布职位, 带 id 时修改自己的职位
        routes.put("api/leafletsDetai/publishJob.do", c -> {
            Store.Enterprise e = ent(c);
            if (!"010".equals(e.authentication)) throw fail("认证后才可以发布职位");
            if (c.str("recruitmentPosition").isEmpty()) throw fail("请选择招聘职位");
            if (c.str("trialPostSalary").isEmpty()) throw fail("面试奖励不能为空");
            if (c.str("jobDescription").isEmpty()) throw fail("职位描述不能为空");
            Store.Position p;
            if (c.str("id").isEmpty()) {
                p = new Store.Position();
                p.id = store.nextId();
                p.entId = e.id;
                p.creationTime = System.currentTimeMillis();
                store.positions.add(p);
            } else {
                p = ownPosition(e, c.str("id"));
            }
            p.area = c.str("area");
            p.col1 = c.str("col1");
            p.col2 = c.str("col2");
            p.distributeSalary = c.str("distributeSalary");
            p.workNature = c.str("workNature");
            p.recruitmentPosition = c.str("recruitmentPosition");
            p.sex = c.str("sex");
            p.workExperience = c.str("workExperience");
            p.education = c.str("education");
            p.salaryStandard = c.str("salaryStandard");
            p.trialPostSalary = c.str("trialPostSalary");
            p.jobDescription = c.str("jobDescription");
            p.col8 = c.str("col8");
            p.col5 = c.str("col5");
            p.educationId = c.str("educationId");
            return ok("发布成功", map("id", p.id));
        });
        // 管理, 派单和邀请的职位选择都只要第一页 (不加载更多): 一次给出企业的全部职位
        routes.put("api/positionManagement/selectAllByPositionManagement.do", c -> {
            Store.Enterprise e = ent(c);
            List<JsonObject> list = new ArrayList<>();
            for (Store.Position p : reversed(store.positions)) if (p.entId == e.id) list.add(positionRow(p));
            return ok("成功", list);
        });
        routes.put("api/positionManagement/deleteByPositionManagement.do", c -> {
            store.positions.remove(ownPosition(ent(c), c.str("id")));
            return ok("删除成功", null);
        });

        // 找人才: 城市, 性别, 在职状态, 经验代码, 学历代码, 姓名, 期望职位
        routes.put("api/vitaeDetails/selectCurriculum.do", c -> {
            ent(c);
            String status = c.str("positionStatus"), careerId = c.str("expectedCareerId"), career = c.str("expectedCareer");
            List<JsonObject> list = new ArrayList<>();
            for (Store.Resume r : reversed(store.resumes)) {
                boolean job = !careerId.isEmpty()
                        ? careerId.equals(r.expectedcareerid) || (!career.isEmpty() && r.expectedcareer.contains(career))
                        : contains(r.expectedcareer, career);
                if (job && sameCity(r.expectCity, c.str("expectCity"))
                        && (c.str("sex").isEmpty() || c.str("sex").equals(r.sex))
                        && (!("在职".equals(status) || "离职".equals(status)) || status.equals(r.positionstatus))
                        && label(r.workingLife, c.str("workingLife"), EXPERIENCE)
                        && label(r.education, c.str("education"), EDUCATION)
                        && contains(r.userName, c.str("col5")))
                    list.add(resumeRow(r));
            }
            return ok("成功", page(list, c.page()));
        });
        routes.put("api/vitaeDetails/getResumeDetail.do", c -> {
            ent(c);
            Store.Resume r = resumeById(num(c.str("resumeId")));
            if (r == null) throw fail("该简历不存在");
            JsonObject resume = resumeRow(r);
            resume.addProperty("masteryOfSkillsOne", r.masteryOfSkillsOne);
            resume.addProperty("otherAwardsone", r.otherAwardsone);
            return ok("成功", map("resume", resume, "education", r.ee, "projectExperience", r.pe, "workExperience", r.es));
        });
        routes.put("api/curriculumVitaeDetailsUser/selByloginid.do", c -> {
            ent(c);
            Store.Resume r = resumeOfUser(num(c.str("loginid")));
            if (r == null) throw fail("该用户还没有简历");
            return ok("成功", map("id", r.id, "loginid", r.userId, "userName", r.userName));
        });
        routes.put("api/videoResume/selVideoResumeAll.do", c -> {
            ent(c);
            List<Object> list = new ArrayList<>();
            for (Store.Resume r : reversed(store.resumes))
                if (!r.visualscreen.isEmpty())
                    list.add(map("col1", String.valueOf(r.id), "col2", r.col4, "userName", r.userName, "videoUrl", r.visualscreen));
            return ok("成功", page(list, c.page()));
        });
        // 可派单的人: 期望职位和这个职位对得上的简历
        routes.put("api/vitaeDetails/dispatchJobOne.do", c -> {
            Store.Position p = ownPosition(ent(c), c.str("id"));
            List<JsonObject> list = new ArrayList<>();
            for (Store.Resume r : reversed(store.resumes)) {
                boolean byId = !p.col8.isEmpty() && p.col8.equals(r.expectedcareerid);
                boolean byName = !r.expectedcareer.isEmpty() && !p.recruitmentPosition.isEmpty()
                        && (p.recruitmentPosition.contains(r.expectedcareer) || r.expectedcareer.contains(p.recruitmentPosition));
                if (byId || byName) list.add(resumeRow(r));
            }
            return ok("成功", list);
        });

        // 派单: idlist 是 JSON 数组 (求职者的 logId)
        routes.put("api/tblMessage/paidan.do", c -> {
            Store.Enterprise e = ent(c);
            Store.Position p = ownPosition(e, c.str("tdldId"));
            String time = interviewTime(c.str("auditionTime"));
            long salary = amount(c.str("auditionSalay"));
            if (salary < 0) throw fail("面试奖励不正确");
            int userNum = num(c.str("userNum"));
            if (userNum < 1) throw fail("派单人数不正确");
            List<Store.User> to = new ArrayList<>();
            for (String id : ids(c.body.get("idlist"))) {
                Store.User u = userById(num(id));
                if (u != null && !to.contains(u)) to.add(u);
            }
            if (to.isEmpty()) throw fail("请选择派单对象");
            int dispatchId = store.nextId();
            for (Store.User u : to) {
                Store.Message m = message(true, "020", u.id, e.id, p.id, e.enterpriseName + " 向您派单: " + p.recruitmentPosition);
                m.trialPostTime = time;
                m.trialPostSalary = salary;
                m.dispatchId = dispatchId;
                m.userNum = userNum;
            }
            return ok("派单成功", null);
        });
        // 面试邀请 (030, 带职位) 和面试通知 (040, 带时间和奖励, 同时生成待面试)
        routes.put("api/tblMessage/entForInvitationNotice.do", c -> {
            Store.Enterprise e = ent(c);
            Store.User u = userById(num(c.str("id")));
            if (u == null) throw fail("该求职者不存在");
            String type = c.str("userMessageType");
            String pid = c.str("tblCurriculumVitaeDetailsId");
            Store.Position p = pid.isEmpty() ? new Store.Position() : ownPosition(e, pid);
            if ("030".equals(type)) {
                if (pid.isEmpty()) throw fail("请选择职位");
                Store.Message m = message(true, "030", u.id, e.id, p.id, e.enterpriseName + " 邀请您面试 " + p.recruitmentPosition);
                m.trialPostSalary = fen(p.trialPostSalary);
                return ok("面试邀请已发送", null);
            }
            if (!"040".equals(type)) throw fail("消息类型不正确");
            String time = interviewTime(c.str("trialPostTime"));
            long salary = amount(c.str("trialPostSalary"));
            if (salary < 0) throw fail("面试奖励不正确");
            Store.Message m = message(true, "040", u.id, e.id, p.id,
                    e.enterpriseName + " 通知您 " + time + " 参加 " + p.recruitmentPosition + " 的面试");
            m.trialPostTime = time;
            m.trialPostSalary = salary;
            Store.TrialPost t = new Store.TrialPost();
            t.tId = store.nextId();
            t.userId = u.id;
            t.entId = e.id;
            t.positionId = p.id;
            t.time = time;
            t.salary = salary;
            t.updateTime = System.currentTimeMillis();
            store.trialPosts.add(t);
            return ok("已发送", null);
        });
        // 订单消息三栏: 邀请反馈 040, 派单 020, 投递 030
        routes.put("api/tblMessage/selectnumber.do", c -> {
            Store.Enterprise e = ent(c);
            Map<String, Object> info = map();
            String[][] kinds = {{"yaoqing", "040"}, {"paidan", "020"}, {"toudi", "030"}};
            for (String[] k : kinds) {
                int n = 0;
                Store.Message last = null;
                for (Store.Message m : store.messages)
                    if (!m.toUser && m.entId == e.id && m.type.equals(k[1])) {
                        n++;
                        last = m;
                    }
                info.put(k[0] + "Num", String.valueOf(n));
                info.put(k[0] + "Text", last == null ? "暂无消息" : last.text);
                info.put(k[0] + "Time", last == null ? "" : fmt(last.updateTime));
            }
            return ok("成功", info);
        });
        routes.put("api/tblMessage/entMessageByType.do", c -> {
            Store.Enterprise e = ent(c);
            List<JsonObject> list = new ArrayList<>();
            for (Store.Message m : reversed(store.messages))
                if (!m.toUser && m.entId == e.id && m.type.equals(c.str("tEntType"))) list.add(entMessageRow(m));
            return ok("成功", page(list, c.page()));
        });
        routes.put("api/tblMessage/delmessage.do", c -> {
            int id = accountId(c);
            for (Store.Message m : store.messages)
                if (m.tId == num(c.str("messageId")) && (m.toUser ? m.userId : m.entId) == id) {
                    store.messages.remove(m);
                    return ok("删除成功", null);
                }
            throw fail("该消息不存在");
        });

        // 面试管理: biaoshi 1 求职者, 2 企业; type 1 未面试, 2 历史
        routes.put("api/trialPost/userAndEntTrialPost.do", c -> {
            boolean forEnt = "2".equals(c.str("biaoshi"));
            int id = forEnt ? ent(c).id : user(c).id;
            boolean pending = !"2".equals(c.str("type"));
            List<Store.TrialPost> list = new ArrayList<>();
            for (Store.TrialPost t : store.trialPosts)
                if ((forEnt ? t.entId : t.userId) == id && (t.state == 0) == pending) list.add(t);
            list.sort(pending ? Comparator.comparing((Store.TrialPost t) -> t.time)
                    : Comparator.comparingLong((Store.TrialPost t) -> -t.updateTime));
            List<JsonObject> rows = new ArrayList<>();
            for (Store.TrialPost t : page(list, c.page())) rows.add(forEnt ? entTrialRow(t) : userTrialRow(t));
            return ok("成功", rows);
        });
        routes.put("api/trialPost/inInterview.do", c -> finish(c, 1, " 已确认您参加了 "));
        routes.put("api/trialPost/notInInterview.do", c -> finish(c, 2, " 取消了 "));

        routes.put("api/positionManagement/selectEnterpriseBalance.do", c -> {
            Store.Enterprise e = ent(c);
            return ok("成功", map("tblEnterpriseInfo", map("id", e.id, "enterpriseName", e.enterpriseName,
                    "enterprisePurse", e.enterprisePurse)));
        });
        // 会员状态在 desc 里: "不是" 或 "是"
        routes.put("api/tblEntMem/selectByEntMem.do", c -> {
            Store.Enterprise e = ent(c);
            if (e.memberType == 0 || e.memberUntil <= System.currentTimeMillis()) return ok("不是", null);
            return ok("是", map("tMemberType", e.memberType, "endTime", fmt(e.memberUntil)));
        });
        routes.put("api/tblEntMem/selectByPage.do", c -> ok("成功", map("price", store.plans, "act", store.promotions)));
        // 开通会员: 从企业余额扣款; 这里没有任何途径给余额充值
        routes.put("api/tblEntMem/toDealByMembers.do", c -> {
            Store.Enterprise e = ent(c);
            Store.Plan plan = null;
            for (Store.Plan x : store.plans) if (x.tId == num(c.str("tMemberType"))) plan = x;
            if (plan == null) throw fail("会员类型不存在");
            long cash = amount(c.str("tCash"));
            boolean priceOk = cash == Math.round(plan.tPrise * 100);
            for (Store.Promotion a : store.promotions)
                if (a.tEntPriceId == plan.tId && cash == Math.round(a.tPrise * 100)) priceOk = true;
            if (!priceOk) throw fail("金额不正确");
            if (e.enterprisePurse < cash) throw fail("余额不足, 请先充值");
            e.enterprisePurse -= cash;
            e.memberUntil = Math.max(System.currentTimeMillis(), e.memberUntil) + plan.days * DAY;
            e.memberType = plan.tId;
            return ok("开通成功", map("tMemberType", plan.tId, "endTime", fmt(e.memberUntil)));
        });
    }

    private Store.Position ownPosition(Store.Enterprise e, String id) {
        Store.Position p = positionById(num(id));
        if (p == null || p.entId != e.id) throw fail("该职位不存在");
        return p;
    }

    /** 代码或标签都认, 空为不限 */
    private static boolean label(String value, String filter, String[][] codes) {
        if (filter.isEmpty() || filter.equals(value)) return true;
        for (String[] c : codes) if (c[0].equals(filter)) return Arrays.asList(c).subList(1, c.length).contains(value);
        return false;
    }

    private static String interviewTime(String raw) {
        if (raw.isEmpty()) throw fail("面试时间不能为空");
        String t = normTime(raw);
        if (!t.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")) throw fail("面试时间格式不正确");
        return t;
    }

    /** JSON 数组 ["12", "34"]; 别的形式不是 id 列表 */
    private static List<String> ids(JsonElement e) {
        List<String> ids = new ArrayList<>();
        if (e == null || !e.isJsonArray()) return ids;
        for (JsonElement x : (JsonArray) e) ids.add(x.getAsString().trim());
        return ids;
    }

    /** 企业处理面试: state 1 已面试, 2 取消; 求职者收到系统消息 */
    private Object finish(Call c, int state, String text) {
        Store.Enterprise e = ent(c);
        Store.TrialPost t = null;
        for (Store.TrialPost x : store.trialPosts) if (x.tId == num(c.str("tId")) && x.entId == e.id) t = x;
        if (t == null || t.state != 0) throw fail("该面试不存在或已处理");
        t.state = state;
        t.updateTime = System.currentTimeMillis();
        Store.Position p = or(positionById(t.positionId), new Store.Position());
        message(true, "010", t.userId, e.id, t.positionId, e.enterpriseName + text + p.recruitmentPosition + " 的面试");
        return ok("成功", null);
    }

    /** 求职者的面试行 (InterViewYesBean) */
    private JsonObject userTrialRow(Store.TrialPost t) {
        Store.Position p = or(positionById(t.positionId), new Store.Position());
        Store.Enterprise e = or(entById(t.entId), new Store.Enterprise());
        JsonObject o = new JsonObject();
        o.addProperty("tId", t.tId);
        o.addProperty("tStatus", String.valueOf(t.state));
        o.addProperty("tUserLoginId", t.userId);
        o.addProperty("tEntLoginId", t.entId);
        o.addProperty("tTrialPostTime", t.time);
        o.addProperty("tTrialPostSalary", String.valueOf(t.salary));
        o.addProperty("tUpdatetime", fmt(t.updateTime));
        positionFields(o, e, p, t.positionId);
        return o;
    }

    /** 企业的面试行 (ManagementBean): masteryOfSkillsTwo 面试时间, masteryOfSkillsThree 面试 tId */
    private JsonObject entTrialRow(Store.TrialPost t) {
        Store.Resume r = resumeOfUser(t.userId);
        JsonObject o;
        if (r != null) {
            o = resumeRow(r);
        } else {
            o = new JsonObject();
            o.addProperty("logId", String.valueOf(t.userId));
            o.addProperty("userName", name(or(userById(t.userId), new Store.User()), null));
        }
        o.addProperty("masteryOfSkillsTwo", t.time);
        o.addProperty("masteryOfSkillsThree", String.valueOf(t.tId));
        o.addProperty("creationtime", fmt(t.updateTime));
        return o;
    }
}
