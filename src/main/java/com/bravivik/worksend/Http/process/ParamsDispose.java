/*
 * Builds the JSON request bodies and the HTTP header map that the app's network calls send. Each
 * static builder fills a fresh org.json JSONObject with fixed server keys taken from its arguments
 * and returns its compact text through String.valueOf, so callers get a string ready to send. No
 * builder keeps or shares state. The singleton instance exists only for getReqHeader, which reads
 * the current account token from AccountControl at the moment it is called. JSONObject.put removes
 * a key whose value is null, so a null String argument leaves that key out of the body instead of
 * sending it as null.
 */
package com.bravivik.worksend.Http.process;

import android.util.Log;

import com.bravivik.worksend.Model.AccountControl;
import com.bravivik.worksend.Personal.bean.InterViewBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The only state here is the lazily created singleton. Every builder is static and uses only local
 * objects, so the builders do not depend on each other or on the order in which they are called.
 */
public class ParamsDispose {

    /**
     * The constructor is private, so the only instance is the one created inside VariableHolder.
     */
    private ParamsDispose(){}
    /**
     * Holder idiom: the JVM initialises VariableHolder on the first call here. That creates the
     * instance lazily and exactly once, with no explicit locking.
     */
    public static ParamsDispose getInstance(){return VariableHolder.instance;}
    private static class VariableHolder {
        private static final ParamsDispose instance = new ParamsDispose();
    }

    /**
     * Returns a new map on each call. The JSON content type goes in first, then the token if asked
     * for, then the caller's entries. Because putAll runs last, a caller map containing
     * "Content-Type" or "token" overrides the defaults. For example, withToken true with map
     * {"token":"x"} ends with token "x".
     */
    public final Map<String, String> getReqHeader(boolean withToken, Map<String, String> map) {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        if (withToken) {
            // The token is read at call time, so headers hold whatever AccountControl returns at
            // that moment. HashMap stores the value even if it is null.
            headerMap.put("token", AccountControl.getInstance().getAccountToken());
        }
        // A null or empty caller map adds nothing, and the defaults stand.
        if (null != map && map.size() > 0) {
            headerMap.putAll(map);
        }
        return headerMap;
    }

    /*

      用户登录

     */
    public static String getLoginPersonal(String phone, String password) {
        // Personal login sends the password under "col1", while enterprise login uses
        // "accountNumber" and "password". The server keys differ by account type, so the two
        // builders are not interchangeable.
        JSONObject json = new JSONObject();
        try {
            json.put("phone", phone);
            json.put("col1", password);
        } catch (Exception e) {
            // Only put can throw inside the try. The partly filled object is still serialised and
            // returned, so a failure yields a body with missing keys rather than an exception
            // reaching the caller.
            e.printStackTrace();
        }
        return String.valueOf(json);
    }


    /*

      企业用户登录

     */
    public static String getLoginEnterprise(String enterpriseUsername, String enterprisePassword) {
        JSONObject json = new JSONObject();
        try {
            // The enterprise username goes under "accountNumber", not "phone" as in the personal
            // builders.
            json.put("accountNumber", enterpriseUsername);
            json.put("password", enterprisePassword);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }


    /*

      用户注册

     */
    public static String getRegisterPersonal(String phone, String verificationCode, String password) {
        JSONObject json = new JSONObject();
        try {
            // Personal registration pairs the SMS code under "verificationCode" with the password
            // under "col1", the same password key the personal login uses.
            json.put("phone", phone);
            json.put("verificationCode", verificationCode);
            json.put("col1", password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }


    /*

      企业用户注册

     */
    public static String getRegisterEnterprise(String phone, String code, String password) {
        JSONObject json = new JSONObject();
        try {
            // This has the same keys as personal registration, except that the password goes under
            // "password" instead of "col1".
            json.put("phone", phone);
            json.put("verificationCode", code);
            json.put("password", password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }


    /*

      获取用户注册验证码

     */
    public static String getVerCodePersonal(String phone) {
        JSONObject json = new JSONObject();
        try {
            json.put("phone", phone);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Writes the whole body, here just the phone number, to the debug log under tag "Param"
        // before returning. The enterprise variant below builds the same body without logging it.
        Log.d("Param", json.toString());
        return String.valueOf(json);
    }


    /*

      企业用户获取验证码

     */
    public static String getVerCodeEnterprise(String phone) {
        JSONObject json = new JSONObject();
        try {
            json.put("phone", phone);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }


    public static String getInformation(int page) {
        JSONObject json = new JSONObject();
        try {
            // Page is put as an int, so it serialises as a JSON number. For example, 2 gives
            // {"page":2}, while the builders that take page as a String give {"page":"2"}.
            json.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }


    /*

      获取用户信息

     */
    public static String getUserDetails() {
        JSONObject json = new JSONObject();
        try {
            // The body always holds a single "page" key with an empty string value, so it is never
            // the empty object {}.
            json.put("page", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }


    /*

      首页列表数据

     */
    public static String getHomeListData(String page, String selected, String city) {
        JSONObject json = new JSONObject();
        try {
            // Page is sent as whatever text the caller passes, "biaoshi" carries the selected
            // argument, and "area" carries the city.
            json.put("page", page);
            json.put("biaoshi", selected);
            json.put("area", city);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }


    /*

       修改个人资料

    */
    public static String getUpdateDetails(String userImg, String userName, String city, String birthday, String workTime, String sex) {
        JSONObject json = new JSONObject();
        try {
            json.put("userImg", userImg);
            json.put("username", userName);
            json.put("city", city);
            json.put("birthday", birthday);
            // Here "col2" carries workTime and "col1" carries sex. The meaning of a colN key
            // depends on the request, so a key seen in one builder says nothing about its meaning
            // in another.
            json.put("col2", workTime);
            json.put("col1", sex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }


    /*

      查询企业列表

    */
    public static String getSelectCompany(String selectText, String page) {
        JSONObject json = new JSONObject();
        try {
            // The search text goes under "companyName" alongside the page string. A null search
            // text drops the key, leaving only page.
            json.put("companyName", selectText);
            json.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }


    /*

       按职业查询企业列表

    */
    public static String getSelectPosition(String type, String city, String page, String salary, String workNature, String key) {
        JSONObject json = new JSONObject();
        try {
            // The type and the key argument go to separate keys, "col3" and "col3companyName". A
            // null key argument drops only the second one.
            json.put("col3", type);
            json.put("area", city);
            json.put("page", page);
            json.put("salaryStandard", salary);
            json.put("workNature", workNature);
            // Salary and work nature filters use "salaryStandard" and "workNature", the same keys
            // getOpenPosition uses when a position is published.
            json.put("col3companyName", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }



 /*

      获取企业详情

    */
    public static String getCompanyDetails(String id) {
        JSONObject json = new JSONObject();
        try {
            // Company details send the id under "enterpriseId". The list builder below sends its
            // id under plain "id", together with page.
            json.put("enterpriseId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }


    /*

      获取企业详情列表

     */
    public static String getCompanyDetailsList(String enterpriseId, String page) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", enterpriseId);
            json.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }


    public static String getPositionDetails(String id) {
        JSONObject json = new JSONObject();
        try {
            // The only key is "id". getPositionDetailsNew below sends the same key plus
            // "messageid".
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }
    public static String getPositionDetailsNew(String id,String messageid) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("messageid", messageid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }



    public static String getPostUpdate(String id, String type) {
        JSONObject json = new JSONObject();
        try {
            // Sends the id with a "type" string. Nothing in this builder checks which type values
            // are valid.
            json.put("id", id);
            json.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }


    /*

       获取简历

    */
    public static String getInterView(String page) {
        JSONObject json = new JSONObject();
        try {
            // Page goes in as text, so it serialises as a JSON string.
            json.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }


    public static String getSelectMoney() {
        // Nothing is put, so this always returns "{}", for requests that need a body but no
        // fields.
        JSONObject json = new JSONObject();
        return String.valueOf(json);
    }


    public static String getEditorInterView(String id, String name, String userAge, String sex, String presentAddress,
                                            String videoCover, String video, String workingLife, String jobType,
                                            String expectedCareer, String expectedCareerId, String salaryExpectation, String education, String expectCity, String positionStatus, String skills, String otherAwards, List<InterViewBean.InfoBean.EsBean> es, List<InterViewBean.InfoBean.PeBean> pe, List<InterViewBean.InfoBean.EeBean> ee) {
        // Builds the whole resume: scalar fields on the top-level object plus three arrays, es, pe
        // and ee, each holding one object per list element in list order.
        JSONObject json = new JSONObject();
        // The three arrays are created up front and attached after the loops in every case. A null
        // or empty list therefore still sends its key as an empty array; for example, es null
        // gives "es":[].
        JSONArray json_es = new JSONArray();
        JSONArray json_pe = new JSONArray();
        JSONArray json_ee = new JSONArray();
        try {
            json.put("id", id);
            json.put("userName", name);
            json.put("userAge", userAge);
            json.put("sex", sex);

            // The present address, video cover and video go under "presentaddress", "col4" and
            // "visualscreen". Here "col2" carries the job type, unlike in getUpdateDetails, where
            // it carries work time.
            json.put("presentaddress", presentAddress);
            json.put("col4", videoCover);
            json.put("visualscreen", video);

            json.put("workingLife", workingLife);
            json.put("col2", jobType);
            json.put("expectedcareer", expectedCareer);

            json.put("salaryexpectation", salaryExpectation);
            json.put("education", education);
            json.put("expectCity", expectCity);

            json.put("positionstatus", positionStatus);
            // Skills and awards are single strings sent under "masteryOfSkillsOne" and
            // "otherAwardsone".
            json.put("masteryOfSkillsOne", skills);
                json.put("otherAwardsone", otherAwards);

                json.put("expectedcareerid", expectedCareerId);
                // Each es element is read once into esone and becomes an object with id, company
                // name, start and end times, position and job content.
                if (es != null) {
                    for (int i = 0; i < es.size(); i++) {
                        JSONObject json_esone = new JSONObject();
                    InterViewBean.InfoBean.EsBean esone = es.get(i);
                    json_esone.put("id", esone.getId());
                    json_esone.put("corporatename", esone.getCorporatename());
                    json_esone.put("starttime", esone.getStarttime());

                    json_esone.put("endtime", esone.getEndtime());
                    json_esone.put("position", esone.getPosition());
                    json_esone.put("jobcontent", esone.getJobcontent());

                    json_es.put(json_esone);
                }
            }
                // Project entries reuse id, starttime, endtime and position, but carry "entryname"
                // and "responsibilities" instead of the company and job content keys.
                if (pe != null) {
                    for (int i = 0; i < pe.size(); i++) {
                        JSONObject json_peone = new JSONObject();
                    json_peone.put("id", pe.get(i).getId());
                    json_peone.put("entryname", pe.get(i).getEntryname());
                    json_peone.put("starttime", pe.get(i).getStarttime());

                    json_peone.put("endtime", pe.get(i).getEndtime());
                    json_peone.put("position", pe.get(i).getPosition());
                    json_peone.put("responsibilities", pe.get(i).getResponsibilities());

                    json_pe.put(json_peone);
                }
            }
                // Education entries carry the university, major, school system, enrolment and
                // graduation times, association activity, and the grade under "sschoolGrade".
                if (ee != null) {
                for (int i = 0; i < ee.size(); i++) {
                    JSONObject json_eeone = new JSONObject();
                    json_eeone.put("id", ee.get(i).getId());
                    json_eeone.put("universityname", ee.get(i).getUniversityname());
                    json_eeone.put("major", ee.get(i).getMajor());

                    json_eeone.put("schoolsystem", ee.get(i).getSchoolsystem());
                    json_eeone.put("enrolmenttime", ee.get(i).getEnrolmenttime());
                    json_eeone.put("graduationtime", ee.get(i).getGraduationtime());

                    json_eeone.put("associationActivity", ee.get(i).getAssociationActivity());
                    json_eeone.put("sschoolGrade", ee.get(i).getSschoolGrade());

                    json_ee.put(json_eeone);
                }
                }
                // The arrays are attached only after all three loops finish. If a put inside a
                // loop throws, control jumps to the catch and none of the arrays is attached,
                // although scalar fields already set stay in the returned body.
                json.put("ee", json_ee);
            json.put("pe", json_pe);
            json.put("es", json_es);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }

    /**
     * This overload sends search filters. The one-argument overload with the same name sends only
     * resumeId.
     */
    public static String getSelectInterVie(String expectCity, String sex, String positionStatus, String workingLife, String education, String username,String position,String positionid,
                                           String page) {
        // Every filter is a String. A null filter removes its key, so the server only sees the
        // filters that were given. "col5" carries the username, and
        // "expectedCareer"/"expectedCareerId" carry the position name and its id.
        JSONObject json = new JSONObject();
        try {
            json.put("expectCity", expectCity);
            json.put("sex", sex);
            json.put("positionStatus", positionStatus);
            json.put("workingLife", workingLife);
            json.put("education", education);
            json.put("col5", username);
            json.put("expectedCareer", position);
            json.put("expectedCareerId", positionid);
            json.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }


    /*

       企业用户浏览简历详情

     */
    public static String getSelectInterVie(String resumeId) {
        JSONObject json = new JSONObject();
        try {
            // Only "resumeId" is sent, which distinguishes this body from the filter overload
            // above.
            json.put("resumeId", resumeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }

    public static String getSelectInterViewNew(String loginid) {
        JSONObject json = new JSONObject();
        try {
            // Looks up by "loginid" alone, with no page or filters.
            json.put("loginid", loginid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }

    public static String getVideoInterView(String area, String expectedCareer, String expectedCareerId, String sex, String positionStatus, String workingLife, String education, String resumeId
    ) {
        JSONObject json = new JSONObject();
        try {
            // The city value goes under "area" here, not under "expectCity" as in the resume
            // search filter. The two request bodies therefore cannot share a key map.
            json.put("area", area);
            json.put("expectedCareer", expectedCareer);
            json.put("expectedCareerId", expectedCareerId);

            json.put("sex", sex);
            json.put("positionStatus", positionStatus);
            json.put("workingLife", workingLife);

            json.put("education", education);
            json.put("resumeId", resumeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }

    /**
     * Keys are filled by argument position. Callers must pass values in this order.
     */
    public static String getOpenPosition(String id, String city, String experienceId, String salaryId, String distributeSalary, String workNature, String position, String sex, String experience, String education, String salary, String reward, String description, String positionId, String label, String educationId) {
        JSONObject json = new JSONObject();
        try {
            // Mapping by position: experienceId goes to col1, salaryId to col2, positionId to col8
            // and label to col5. The readable experience, salary and reward go to workExperience,
            // salaryStandard and trialPostSalary. All parameters are Strings, so two arguments
            // swapped at a call site land under each other's keys with no compile error.
            json.put("id", id);
            json.put("area", city);
            json.put("col1", experienceId);
            json.put("col2", salaryId);
            json.put("distributeSalary", distributeSalary);
            json.put("workNature", workNature);
            json.put("recruitmentPosition", position);
            json.put("education", education);
            json.put("sex", sex);
            json.put("workExperience", experience);
            json.put("salaryStandard", salary);
            json.put("trialPostSalary", reward);
            json.put("jobDescription", description);
            json.put("col8", positionId);
            json.put("col5", label);
            json.put("educationId", educationId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }

    /**
     * As above, the mapping goes by position.
     */
    public static String getUpdateCompanyDetails(String companyName, String cover, String introduce, String nature, String scale, String logo, String address, String video, String industry) {
        JSONObject json = new JSONObject();
        try {
            // The cover goes to "col2", the address to "enterprisePosition", and the logo and
            // video to "enterpriseLogo" and "enterpriseVideo". As with getOpenPosition, a swapped
            // String argument is not caught.
            json.put("enterpriseName", companyName);
            json.put("col2", cover);
            json.put("companyIntroduce", introduce);
            json.put("companyNature", nature);
            json.put("companyScale", scale);
            json.put("enterpriseLogo", logo);
            json.put("enterprisePosition", address);
            json.put("enterpriseVideo", video);
            json.put("industry", industry);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }


    /*

      申请认证

     */
    public static String getCertification(String id, String businessLicense) {
        JSONObject json = new JSONObject();
        try {
            // The licence value is sent as the caller gives it, next to the account id.
            json.put("id", id);
            json.put("businessLicense", businessLicense);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }


    public static String getSendSingle(String id) {
        JSONObject json = new JSONObject();
        try {
            // Sends only the id.
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }

    public static String getSelectSendSingle(String page) {
        JSONObject json = new JSONObject();
        try {
            // Page goes in as text for paged order listing.
            json.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }

    public static String getSendSingleDialog(String time, String salary, String userNum, String positionId, List<String> resumeIds) {
        JSONObject json = new JSONObject();
        try {
            // The interview time and salary go under "auditionTime" and "auditionSalay". The
            // position id goes under "tdldId", the same key getSendPosition uses.
            json.put("auditionTime", time);
            json.put("auditionSalay", salary);
            json.put("userNum", userNum);
            json.put("tdldId", positionId);
            // Android's org.json would write a plain List as its toString text, so the ids go as a
            // JSONArray built from the list's elements.
            json.put("idlist", new JSONArray(resumeIds));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }

    public static String getInterviewManagement(String biaoshi, String entLoginId, String type, String page) {
        JSONObject json = new JSONObject();
        try {
            // The enterprise variant identifies the account with "entLoginId". The user variant
            // below uses "userLoginId" with otherwise identical keys.
            json.put("biaoshi", biaoshi);
            json.put("entLoginId", entLoginId);
            json.put("type", type);
            json.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }

    public static String getInterviewManagementUser(String biaoshi, String userLoginId, String type, String page) {
        JSONObject json = new JSONObject();
        try {
            json.put("biaoshi", biaoshi);
            json.put("userLoginId", userLoginId);
            json.put("type", type);
            json.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }

    public static String getBindWx(String openid) {
        JSONObject json = new JSONObject();
        try {
            // Sends only the openid string.
            json.put("openid", openid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }

    public static String getWxWithdrawal(String id, String cash, String loginid, String price) {
        JSONObject json = new JSONObject();
        try {
            // The withdrawal body carries the amount under "tCash", the same key getBecomeVip uses
            // for its cash value.
            json.put("tCash", cash);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }

    public static String getMessageOrderDetails(String type,String page) {
        JSONObject json = new JSONObject();
        try {
            // Enterprise message lists filter by "tEntType". The personal builder below uses
            // "tUserType" with the same page key.
            json.put("tEntType", type);
            json.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }

    public static String getMessagePersonal(String type,String page) {
        JSONObject json = new JSONObject();
        try {
            json.put("tUserType", type);
            json.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }

    public static String getSendInterViewInvitation(String id, String userMessageType,String tblCurriculumVitaeDetailsId) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("userMessageType", userMessageType);
            json.put("tblCurriculumVitaeDetailsId", tblCurriculumVitaeDetailsId);
            // userContent is a fixed constant, not taken from any argument. The notice builder
            // below sends a different fixed value with the same three leading keys.
            json.put("userContent","zhipaimessage.mianshi_yaoqing");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }

    public static String getSendInterViewNotice(String id, String userMessageType,String tblCurriculumVitaeDetailsId,String time,String salary) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("userMessageType", userMessageType);
            json.put("tblCurriculumVitaeDetailsId", tblCurriculumVitaeDetailsId);
            // On top of the invitation's keys, the notice adds the trial salary and trial time
            // under "trialPostSalary" and "trialPostTime".
            json.put("trialPostSalary",salary);
            json.put("trialPostTime",time);
            json.put("userContent","zhipaimessage.mianshi_tongzhi");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }

    public static String getFeedBack(String type, String id, String content, String email) {
        JSONObject json = new JSONObject();
        try {
            // Content and email go under "tblFeedbackContent" and "tblFeedbackEmail", next to the
            // type and account id.
            json.put("type", type);
            json.put("id", id);
            json.put("tblFeedbackContent", content);
            json.put("tblFeedbackEmail", email);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }

    public static String getMessageDelete(String type, String messageId) {
        JSONObject json = new JSONObject();
        try {
            // Deletion pairs a "type" with the "messageId" to remove.
            json.put("type", type);
            json.put("messageId", messageId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }
    public static String getGrabSingle(String messageId, String entType) {
        JSONObject json = new JSONObject();
        try {
            // Grabbing an order sends the message id and "entType".
            json.put("messageId", messageId);
            json.put("entType", entType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }

    public static String getSendPosition(String positionId) {
        JSONObject json = new JSONObject();
        try {
            // Only "tdldId" is sent, the key getSendSingleDialog also uses for the position id.
            json.put("tdldId", positionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }

    public static String getComYesInterview(String tId, String userLoginId) {
        JSONObject json = new JSONObject();
        try {
            // Accepting sends "tId" together with "userLoginId". Rejecting, below, sends only
            // "tId".
            json.put("tId", tId);
            json.put("userLoginId", userLoginId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }
    public static String getComNoInterview(String tId) {
        JSONObject json = new JSONObject();
        try {
            json.put("tId", tId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }

    public static String getBecomeVip(String tMemberType, String tCash) {
        JSONObject json = new JSONObject();
        try {
            // The membership type and amount are both sent as caller-given strings under
            // "tMemberType" and "tCash".
            json.put("tMemberType", tMemberType);
            json.put("tCash", tCash);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(json);
    }
}
