// Stand-in for the app's own server: the in-memory data of StandInServer.
// Everything is plain public fields so that test code can arrange state no app flow can make
// (a balance, a membership) by writing the records directly. Nothing here credits money.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds every list the handlers read and write, plus SMS codes and uploaded bytes, and hands out
 * one shared id sequence through nextId(). The constructor seeds the data in a fixed order, so the
 * ids are fixed too: plans 1 to 3, a promotion with id 4 that points at plan 3, articles 5 to 16
 * dated one to twelve days back and cycling through the four tips, and banners 17 to 19. The
 * banners reuse the first three article titles, and the third banner has an empty tUrl.
 */
public class Store {

    /** 个人用户(求职者) */
    public static class User {
        public int id;
        public String phone = "", password = "", token = "";
        public String username = "", userImg = "", city = "";
        public String birthday = "", col1 = "", col2 = "";   // col1 性别, col2 参加工作时间
        public long wallet;                                   // 钱包余额(分)
        public String openid = "";                            // 绑定的微信
    }

    /** 企业用户 */
    public static class Enterprise {
        public int id;
        public String phone = "", password = "", token = "";
        public String enterpriseName = "", enterpriseLogo = "", col2 = "";  // col2 视频封面
        public String companyIntroduce = "", companyNature = "", companyScale = "";
        public String enterprisePosition = "", enterpriseVideo = "", industry = "";  // enterprisePosition 地址
        public long enterprisePurse;                          // 余额(分)
        public String authentication = "040";                 // 010 已认证 020 审核中 030 失败 040 未认证
        public String businessLicense = "";
        public int memberType;                                // 会员套餐 Plan.tId, 0 = 不是会员
        public long memberUntil;                              // 会员到期(毫秒)
    }

    public static class Education {
        public String id = "", universityname = "", major = "", schoolsystem = "", enrolmenttime = "",
                graduationtime = "", associationActivity = "", sschoolGrade = "";
    }

    public static class Project {
        public String id = "", entryname = "", starttime = "", endtime = "", position = "", responsibilities = "";
    }

    public static class Work {
        public String id = "", corporatename = "", starttime = "", endtime = "", position = "", jobcontent = "";
    }

    /** 简历, 每个用户一份 */
    public static class Resume {
        public int id, userId;
        public String userName = "", userAge = "", sex = "", presentaddress = "";
        public String col4 = "", visualscreen = "";           // 视频封面, 视频
        public String workingLife = "", col2 = "", expectedcareer = "", expectedcareerid = "";  // col2 工作类型
        public String salaryexpectation = "", education = "", expectCity = "", positionstatus = "";
        public String masteryOfSkillsOne = "", otherAwardsone = "";
        public List<Education> ee = new ArrayList<>();
        public List<Project> pe = new ArrayList<>();
        public List<Work> es = new ArrayList<>();
    }

    /** 企业发布的职位 */
    public static class Position {
        public int id, entId;
        public String area = "", col1 = "", col2 = "", distributeSalary = "", workNature = "";  // col1 经验代码, col2 薪资代码
        public String recruitmentPosition = "", sex = "", workExperience = "", education = "", salaryStandard = "";
        public String trialPostSalary = "", jobDescription = "", col8 = "", col5 = "", educationId = "";  // col8 职位类别id, col5 福利标签
        public int pageView;
        public long creationTime;
    }

    /** 消息: toUser 为求职者的消息 (010 系统 020 派单 030 面试邀请 040 面试通知), 否则为企业的消息 (010 系统 020 派单反馈 030 投递 040 邀请反馈) */
    public static class Message {
        public int tId;
        public boolean toUser;
        public String type = "";
        public int userId, entId, positionId;
        public String text = "";
        public String trialPostTime = "";
        public long trialPostSalary;                           // 面试奖励(分)
        public int dispatchId, userNum;                        // 同一次派单的消息共用 dispatchId
        public boolean agreed;
        public long updateTime;
    }

    /** 面试: state 0 未面试, 1 已面试, 2 未到场/取消 */
    public static class TrialPost {
        public int tId, userId, entId, positionId;
        public String time = "";
        public long salary;
        public int state;
        public long updateTime;
    }

    public static class Feedback {
        public String type = "", accountId = "", content = "";
        public long time;
        public String email = "";
    }

    /** 微信预支付订单: 这里从不支付 */
    public static class Order {
        public String prepayId = "";
        public int accountId;
        public long totalMoney;
        public boolean paid;
        public long time;
    }

    public static class Withdrawal {
        public int userId;
        public long cash;
        public long time;
    }

    public static class Plan {
        public int tId;
        public String tName = "";
        public double tPrise;                                  // 元
        public int days;
    }

    public static class Promotion {
        public int tId, tEntPriceId;
        public String tTitle = "", tName = "";
        public double tPrise;
    }

    public static class Banner {
        public int tId;
        public String tTitle = "", tPicture = "", tUrl = "";   // 相对本服务器的路径, tUrl "" = 不可点
    }

    public static class Article {
        public int tId;
        public String tTitle = "", tDes = "", tPicture = "", tUrl = "", tUpdatetime = "";
    }

    public final List<User> users = new ArrayList<>();
    public final List<Enterprise> enterprises = new ArrayList<>();
    public final List<Resume> resumes = new ArrayList<>();
    public final List<Position> positions = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<TrialPost> trialPosts = new ArrayList<>();
    public final List<Feedback> feedbacks = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    public final List<Plan> plans = new ArrayList<>();
    public final List<Promotion> promotions = new ArrayList<>();
    public final List<Banner> banners = new ArrayList<>();
    public final List<Article> articles = new ArrayList<>();
    /** 手机号 -> 最近一次发出的验证码 */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** 上传的文件: "bucket/objectKey" -> 内容 */
    public final Map<String, byte[]> objects = new LinkedHashMap<>();

    private int lastId;

    public synchronized int nextId() {
        return ++lastId;
    }

    public Store() {
        String[][] plan = {{"月度会员", "99", "30"}, {"季度会员", "268", "90"}, {"年度会员", "998", "365"}};
        for (String[] p : plan) {
            Plan x = new Plan();
            x.tId = nextId(); x.tName = p[0]; x.tPrise = Double.parseDouble(p[1]); x.days = Integer.parseInt(p[2]);
            plans.add(x);
        }
        Promotion act = new Promotion();
        act.tId = nextId(); act.tEntPriceId = plans.get(2).tId; act.tTitle = "限时特惠"; act.tName = "年度会员"; act.tPrise = 888;
        promotions.add(act);

        String[][] tips = {
                {"简历怎么写才能被看到", "把最近的工作经历写在前面, 用数字说明成绩。"},
                {"面试前要准备什么", "了解公司和职位, 准备好自我介绍和常见问题。"},
                {"如何谈薪资", "先了解行情, 给出一个有依据的区间。"},
                {"视频简历的小技巧", "光线充足, 背景整洁, 一分钟内说清重点。"}};
        long day = 24L * 3600 * 1000, now = System.currentTimeMillis();
        for (int i = 1; i <= 12; i++) {
            String[] t = tips[(i - 1) % tips.length];
            Article a = new Article();
            a.tId = nextId(); a.tTitle = t[0] + " (" + i + ")"; a.tDes = t[1];
            a.tPicture = "/img/article" + i + ".png"; a.tUrl = "/article/" + a.tId;
            a.tUpdatetime = Api.fmt(now - i * day);
            articles.add(a);
        }
        for (int i = 1; i <= 3; i++) {
            Banner b = new Banner();
            b.tId = nextId(); b.tTitle = articles.get(i - 1).tTitle; b.tPicture = "/img/banner" + i + ".png";
            b.tUrl = i == 3 ? "" : articles.get(i - 1).tUrl;
            banners.add(b);
        }
    }
}
