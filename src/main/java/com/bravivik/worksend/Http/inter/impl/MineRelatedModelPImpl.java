/*
 * Sends one backend request per method and hands each raw reply to the caller's IRequestListener.
 * Every method except reqWxId builds a URL from ServiceConfig.DOMAIN_NAME plus an endpoint path.
 * It posts a body through the shared OkMachine instance, asking via a Gson TypeToken for a plain
 * String; the body is either an empty string or one built by ParamsDispose. The reply lands in an
 * anonymous OkCallOut, which forwards it to the listener tagged with the endpoint path, so one
 * listener can serve many requests and sort replies by tag. The class keeps no fields; reqWxId
 * differs by issuing a GET to an external OAuth authorize address.
 */
package com.bravivik.worksend.Http.inter.impl;

import com.bravivik.worksend.AliOkhttp.machine.OkMachine;
import com.bravivik.worksend.AliOkhttp.resonance.OkCallOut;
import com.bravivik.worksend.Http.IRequestListener;
import com.bravivik.worksend.Http.ServiceConfig;
import com.bravivik.worksend.Http.inter.MineRelatedModelP;
import com.bravivik.worksend.Http.process.ParamsDispose;
import com.bravivik.worksend.Model.AccountControl;
import com.bravivik.worksend.Personal.bean.InterViewBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/*  请求数据
 *  */
public class MineRelatedModelPImpl implements MineRelatedModelP {

    /**
     * Builds no parameters and posts an empty string as the body. All request data comes from the
     * URL and from whatever OkMachine adds itself. The method returns void, so the reply is seen
     * only through the listener passed in.
     */
    @Override
    public void reqUserDetails(final IRequestListener iRequestListener) {
        // The path after DOMAIN_NAME is repeated verbatim in the three tags below. Changing it
        // here without changing them would break a listener that matches on the tag.
        String url = ServiceConfig.DOMAIN_NAME + "api/userInformationTable/selUITS.do";
        // The listener parameter is final so the anonymous OkCallOut can capture it. The anonymous
        // TypeToken subclass keeps String as its generic type at runtime, so getType() tells
        // OkMachine to deliver the reply as a String rather than a parsed object.
        OkMachine.getInstance().getPostContent(url, null, "", true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
            // A successful reply passes through unchanged; this class does no parsing or checking
            // of its own.
            @Override
            public void outputSuccess(String t) {
                iRequestListener.onSuccess(t, "api/userInformationTable/selUITS.do");
            }

            // outputError and resFailure both end in onFail with the same tag. A listener
            // therefore cannot tell from the call which of the two paths produced the failure,
            // only from the response text.
            @Override
            public void outputError(String response) {
                iRequestListener.onFail(response, "api/userInformationTable/selUITS.do");
            }

            @Override
            public void resFailure(String response) {
                iRequestListener.onFail(response, "api/userInformationTable/selUITS.do");
            }
        });
    }

    /**
     * The six profile values are handed to ParamsDispose.getUpdateDetails in exactly this order.
     * Since all are Strings, the compiler would not catch two being swapped, so the order here
     * must match that method's parameter list.
     */
    @Override
    public void reqUpdateDetails(final IRequestListener iRequestListener, String userImg, String userName, String city, String birthday, String workTime, String sex) {
        // The body built from the six values goes to insUserInformationTable.do. The reply is
        // reported under that path, separate from the selUITS.do tag that reqUserDetails uses for
        // reading the same table.
        String url = ServiceConfig.DOMAIN_NAME + "api/userInformationTable/insUserInformationTable.do";
        OkMachine.getInstance().getPostContent(url, null, ParamsDispose.getUpdateDetails(userImg, userName, city, birthday, workTime, sex), true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
            @Override
            public void outputSuccess(String t) {
                iRequestListener.onSuccess(t, "api/userInformationTable/insUserInformationTable.do");
            }

            @Override
            public void outputError(String response) {
                iRequestListener.onFail(response, "api/userInformationTable/insUserInformationTable.do");
            }

            @Override
            public void resFailure(String response) {
                iRequestListener.onFail(response, "api/userInformationTable/insUserInformationTable.do");
            }
        });
    }

    /**
     * Takes no arguments but still asks ParamsDispose.getSelectMoney for a body, unlike the
     * methods that send an empty string.
     */
    @Override
    public void reqSelectMoney(final IRequestListener iRequestListener) {
        String url = ServiceConfig.DOMAIN_NAME + "api/userInformationTable/checkTheBalance.do";
        OkMachine.getInstance().getPostContent(url, null, ParamsDispose.getSelectMoney(), true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
            @Override
            public void outputSuccess(String t) {
                iRequestListener.onSuccess(t, "api/userInformationTable/checkTheBalance.do");
            }

            @Override
            public void outputError(String response) {
                iRequestListener.onFail(response, "api/userInformationTable/checkTheBalance.do");
            }

            @Override
            public void resFailure(String response) {
                iRequestListener.onFail(response, "api/userInformationTable/checkTheBalance.do");
            }
        });
    }

    /**
     * Reuses the same getSelectMoney body as reqSelectMoney but posts to a different endpoint. The
     * two replies are told apart only by their tags, checkTheBalance.do versus
     * selectEnterpriseBalance.do.
     */
    @Override
    public void reqSelectMoneyEnter(final IRequestListener iRequestListener) {
        String url = ServiceConfig.DOMAIN_NAME + "api/positionManagement/selectEnterpriseBalance.do";
        OkMachine.getInstance().getPostContent(url, null, ParamsDispose.getSelectMoney(), true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
            @Override
            public void outputSuccess(String t) {
                iRequestListener.onSuccess(t, "api/positionManagement/selectEnterpriseBalance.do");
            }

            @Override
            public void outputError(String response) {
                iRequestListener.onFail(response, "api/positionManagement/selectEnterpriseBalance.do");
            }

            @Override
            public void resFailure(String response) {
                iRequestListener.onFail(response, "api/positionManagement/selectEnterpriseBalance.do");
            }
        });
    }

    /**
     * Posts an empty body to detailsUser.do. reqSelectInterview sends the identical request with
     * the identical tag, so a listener handling both cannot tell which one a reply belongs to.
     */
    @Override
    public void reqResumeDetails(final IRequestListener iRequestListener) {
        String url = ServiceConfig.DOMAIN_NAME + "api/curriculumVitaeDetailsUser/detailsUser.do";
        OkMachine.getInstance().getPostContent(url, null, "", true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
            @Override
            public void outputSuccess(String t) {
                iRequestListener.onSuccess(t, "api/curriculumVitaeDetailsUser/detailsUser.do");
            }

            @Override
            public void outputError(String response) {
                iRequestListener.onFail(response, "api/curriculumVitaeDetailsUser/detailsUser.do");
            }

            @Override
            public void resFailure(String response) {
                iRequestListener.onFail(response, "api/curriculumVitaeDetailsUser/detailsUser.do");
            }
        });
    }

    /**
     * The id and type values become the body through ParamsDispose.getPostUpdate. The reply string
     * is returned raw, so any fields in it are read by the listener, not here.
     */
    @Override
    public void reqPostFile(final IRequestListener iRequestListener, String id, String type) {
        String url = ServiceConfig.DOMAIN_NAME + "api/file/getSTS.do";
        OkMachine.getInstance().getPostContent(url, null, ParamsDispose.getPostUpdate(id, type), true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
            @Override
            public void outputSuccess(String t) {
                iRequestListener.onSuccess(t, "api/file/getSTS.do");
            }

            @Override
            public void outputError(String response) {
                iRequestListener.onFail(response, "api/file/getSTS.do");
            }

            @Override
            public void resFailure(String response) {
                iRequestListener.onFail(response, "api/file/getSTS.do");
            }
        });
    }

    /**
     * Seventeen String fields and three typed lists all go, in this order, to
     * ParamsDispose.getEditorInterView. The compiler catches a swap among the three lists because
     * their element types differ, but not a swap among the Strings.
     */
    @Override
    public void reqEditorInterview(final IRequestListener iRequestListener, String id, String name, String userAge, String sex, String presentAddress, String videoCover, String video, String workingLife, String jobType, String expectedCareer, String expectedCareerId, String salaryExpectation, String education, String expectCity, String positionStatus, String skills, String otherAwards, List<InterViewBean.InfoBean.EsBean> esList, List<InterViewBean.InfoBean.PeBean> peList, List<InterViewBean.InfoBean.EeBean> eeList) {
        String url = ServiceConfig.DOMAIN_NAME + "api/curriculumVitaeDetailsUser/intCVDU.do";
        // The whole résumé is sent in one body to intCVDU.do. The reply is read back under a tag
        // different from the detailsUser.do tag used for fetching it.
        OkMachine.getInstance().getPostContent(url, null, ParamsDispose.getEditorInterView(id, name, userAge, sex, presentAddress, videoCover, video, workingLife, jobType, expectedCareer, expectedCareerId, salaryExpectation, education, expectCity, positionStatus, skills, otherAwards, esList, peList, eeList), true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
            @Override
            public void outputSuccess(String t) {
                iRequestListener.onSuccess(t, "api/curriculumVitaeDetailsUser/intCVDU.do");
            }

            @Override
            public void outputError(String response) {
                iRequestListener.onFail(response, "api/curriculumVitaeDetailsUser/intCVDU.do");
            }

            @Override
            public void resFailure(String response) {
                iRequestListener.onFail(response, "api/curriculumVitaeDetailsUser/intCVDU.do");
            }
        });
    }

    /**
     * Request, body and tag are the same as in reqResumeDetails. Both methods yield the same
     * callbacks, and callers separate them only by which one they issued.
     */
    @Override
    public void reqSelectInterview(final IRequestListener iRequestListener) {
        String url = ServiceConfig.DOMAIN_NAME + "api/curriculumVitaeDetailsUser/detailsUser.do";
        OkMachine.getInstance().getPostContent(url, null, "", true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
            @Override
            public void outputSuccess(String t) {
                iRequestListener.onSuccess(t, "api/curriculumVitaeDetailsUser/detailsUser.do");
            }

            @Override
            public void outputError(String response) {
                iRequestListener.onFail(response, "api/curriculumVitaeDetailsUser/detailsUser.do");
            }

            @Override
            public void resFailure(String response) {
                iRequestListener.onFail(response, "api/curriculumVitaeDetailsUser/detailsUser.do");
            }
        });
    }

    /**
     * Sends the enterprise-side login id. reqInterviewManagementUser posts to the same
     * userAndEntTrialPost.do path with a user login id instead.
     */
    @Override
    public void reqInterviewManagement(final IRequestListener iRequestListener, String biaoshi, String entLoginId, String type, String page) {
        String url = ServiceConfig.DOMAIN_NAME + "api/trialPost/userAndEntTrialPost.do";
        // The four values, with page for paging, go through getInterviewManagement. The reply
        // carries the shared userAndEntTrialPost.do tag, so a listener issuing both variants must
        // remember which one is pending.
        OkMachine.getInstance().getPostContent(url, null, ParamsDispose.getInterviewManagement(biaoshi, entLoginId, type, page), true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
            @Override
            public void outputSuccess(String t) {
                iRequestListener.onSuccess(t, "api/trialPost/userAndEntTrialPost.do");
            }

            @Override
            public void outputError(String response) {
                iRequestListener.onFail(response, "api/trialPost/userAndEntTrialPost.do");
            }

            @Override
            public void resFailure(String response) {
                iRequestListener.onFail(response, "api/trialPost/userAndEntTrialPost.do");
            }
        });
    }

    /**
     * Differs from reqInterviewManagement only in the ParamsDispose builder and in naming the
     * second value userLoginId. The URL and the tag are the same.
     */
    @Override
    public void reqInterviewManagementUser(final IRequestListener iRequestListener, String biaoshi, String userLoginId, String type, String page) {
        String url = ServiceConfig.DOMAIN_NAME + "api/trialPost/userAndEntTrialPost.do";
        OkMachine.getInstance().getPostContent(url, null, ParamsDispose.getInterviewManagementUser(biaoshi, userLoginId, type, page), true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
            @Override
            public void outputSuccess(String t) {
                iRequestListener.onSuccess(t, "api/trialPost/userAndEntTrialPost.do");
            }

            @Override
            public void outputError(String response) {
                iRequestListener.onFail(response, "api/trialPost/userAndEntTrialPost.do");
            }

            @Override
            public void resFailure(String response) {
                iRequestListener.onFail(response, "api/trialPost/userAndEntTrialPost.do");
            }
        });
    }

    /**
     * Posts an empty body to selectByEntMem.do. reqVipDetails does the same against
     * selectByPage.do, so the endpoint and its tag are the only difference between the two.
     */
    @Override
    public void reqIsVip(final IRequestListener iRequestListener) {
        String url = ServiceConfig.DOMAIN_NAME + "api/tblEntMem/selectByEntMem.do";
        OkMachine.getInstance().getPostContent(url, null, "", true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
            @Override
            public void outputSuccess(String t) {
                iRequestListener.onSuccess(t, "api/tblEntMem/selectByEntMem.do");
            }

            @Override
            public void outputError(String response) {
                iRequestListener.onFail(response, "api/tblEntMem/selectByEntMem.do");
            }

            @Override
            public void resFailure(String response) {
                iRequestListener.onFail(response, "api/tblEntMem/selectByEntMem.do");
            }
        });
    }

    /**
     * Sends no page argument even though the endpoint path says selectByPage. Any paging has to
     * come from the server side or from OkMachine.
     */
    @Override
    public void reqVipDetails(final IRequestListener iRequestListener) {
        String url = ServiceConfig.DOMAIN_NAME + "api/tblEntMem/selectByPage.do";
        OkMachine.getInstance().getPostContent(url, null, "", true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
            @Override
            public void outputSuccess(String t) {
                iRequestListener.onSuccess(t, "api/tblEntMem/selectByPage.do");
            }

            @Override
            public void outputError(String response) {
                iRequestListener.onFail(response, "api/tblEntMem/selectByPage.do");
            }

            @Override
            public void resFailure(String response) {
                iRequestListener.onFail(response, "api/tblEntMem/selectByPage.do");
            }
        });
    }

    /**
     * batchNumber and whichMembers go through ParamsDispose.getBecomeVip. The reply string is
     * forwarded unchanged under the toDealByMembers.do tag.
     */
    @Override
    public void reqBecomeVip(final IRequestListener iRequestListener, String batchNumber, String whichMembers) {
        String url = ServiceConfig.DOMAIN_NAME + "api/tblEntMem/toDealByMembers.do";
        OkMachine.getInstance().getPostContent(url, null, ParamsDispose.getBecomeVip(batchNumber, whichMembers), true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
            @Override
            public void outputSuccess(String t) {
                iRequestListener.onSuccess(t, "api/tblEntMem/toDealByMembers.do");
            }

            @Override
            public void outputError(String response) {
                iRequestListener.onFail(response, "api/tblEntMem/toDealByMembers.do");
            }

            @Override
            public void resFailure(String response) {
                iRequestListener.onFail(response, "api/tblEntMem/toDealByMembers.do");
            }
        });
    }

    /**
     * The only POST here that carries its argument in the URL; the body is an empty string.
     */
    @Override
    public void reqWxPay(final IRequestListener iRequestListener, String totalMoney) {
        // totalMoney is appended as is, with no encoding. For example, "10" gives the path
        // "api/wxpay/requestPay.do?totalMoney=10", so the value must already be valid inside a
        // query string.
        String url = ServiceConfig.DOMAIN_NAME + "api/wxpay/requestPay.do?totalMoney=" + totalMoney;
        OkMachine.getInstance().getPostContent(url, null, "", true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
            @Override
            public void outputSuccess(String t) {
                // The tag stops at "totalMoney=" and leaves out the amount. Every payment reply
                // gets the same tag whatever sum was requested.
                iRequestListener.onSuccess(t, "api/wxpay/requestPay.do?totalMoney=");
            }

            @Override
            public void outputError(String response) {
                iRequestListener.onFail(response, "api/wxpay/requestPay.do?totalMoney=");
            }

            @Override
            public void resFailure(String response) {
                iRequestListener.onFail(response, "api/wxpay/requestPay.do?totalMoney=");
            }
        });
    }

    /**
     * The openId argument becomes the body through ParamsDispose.getBindWx before being posted to
     * userBindingWeChat.do.
     */
    @Override
    public void reqWxBind(final IRequestListener iRequestListener, String openId) {
        String url = ServiceConfig.DOMAIN_NAME + "api/userLogin/userBindingWeChat.do";
        OkMachine.getInstance().getPostContent(url, null, ParamsDispose.getBindWx(openId), true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
            @Override
            public void outputSuccess(String t) {
                iRequestListener.onSuccess(t, "api/userLogin/userBindingWeChat.do");
            }

            @Override
            public void outputError(String response) {
                iRequestListener.onFail(response, "api/userLogin/userBindingWeChat.do");
            }

            @Override
            public void resFailure(String response) {
                iRequestListener.onFail(response, "api/userLogin/userBindingWeChat.do");
            }
        });
    }

    /**
     * Both the trial id and the user login id go to getComYesInterview. reqComNoInterView sends
     * only the trial id, to the notInInterview.do endpoint.
     */
    @Override
    public void reqComYesInterView(final IRequestListener iRequestListener, String tId, String userLoginId) {
        String url = ServiceConfig.DOMAIN_NAME + "api/trialPost/inInterview.do";
        OkMachine.getInstance().getPostContent(url, null, ParamsDispose.getComYesInterview(tId, userLoginId), true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
            @Override
            public void outputSuccess(String t) {
                iRequestListener.onSuccess(t, "api/trialPost/inInterview.do");
            }

            @Override
            public void outputError(String response) {
                iRequestListener.onFail(response, "api/trialPost/inInterview.do");
            }

            @Override
            public void resFailure(String response) {
                iRequestListener.onFail(response, "api/trialPost/inInterview.do");
            }
        });
    }

    /**
     * Needs only tId. The accept and reject calls go to different paths and so arrive under
     * different tags.
     */
    @Override
    public void reqComNoInterView(final IRequestListener iRequestListener, String tId) {
        String url = ServiceConfig.DOMAIN_NAME + "api/trialPost/notInInterview.do";
        OkMachine.getInstance().getPostContent(url, null, ParamsDispose.getComNoInterview(tId), true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
            @Override
            public void outputSuccess(String t) {
                iRequestListener.onSuccess(t, "api/trialPost/notInInterview.do");
            }

            @Override
            public void outputError(String response) {
                iRequestListener.onFail(response, "api/trialPost/notInInterview.do");
            }

            @Override
            public void resFailure(String response) {
                iRequestListener.onFail(response, "api/trialPost/notInInterview.do");
            }
        });
    }

    /**
     * money, name, card and cash are passed to getWxWithdrawal in this order. Because all four are
     * Strings, the order here must match that method's parameter list.
     */
    @Override
    public void reqWxWithdrawal(final IRequestListener iRequestListener, String money, String name, String card, String cash) {
        String url = ServiceConfig.DOMAIN_NAME + "api/withdrawCash/saveWithdrawCash.do";
        OkMachine.getInstance().getPostContent(url, null, ParamsDispose.getWxWithdrawal(money, name, card, cash), true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
            @Override
            public void outputSuccess(String t) {
                iRequestListener.onSuccess(t, "api/withdrawCash/saveWithdrawCash.do");
            }

            @Override
            public void outputError(String response) {
                iRequestListener.onFail(response, "api/withdrawCash/saveWithdrawCash.do");
            }

            @Override
            public void resFailure(String response) {
                iRequestListener.onFail(response, "api/withdrawCash/saveWithdrawCash.do");
            }
        });
    }

    /**
     * The one method that does not use DOMAIN_NAME or POST. The address is a fixed external
     * authorize link, and OkMachine.getGet takes no body argument.
     */
    @Override
    public void reqWxId(final IRequestListener iRequestListener) {
        // WeChat OAuth request; the user id is passed as the state parameter
        String url = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID&redirect_uri=http%3a%2f%2fappapi.service.example%2fwsapi%2fwxBind%2fwxBindUser.do&response_type=code&scope=snsapi_base&state=" + AccountControl.getInstance().getuId() + "#wechat_redirect";
        // AccountControl.getInstance().getuId() is read when this line runs, so the state sent is
        // whichever user is current at call time.
        OkMachine.getInstance().getGet(url, null, true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
            @Override
            public void outputSuccess(String t) {
                // The tag repeats the address up to "state=" but leaves out the user id and the
                // trailing fragment. It is therefore the same for every user, and the three tag
                // literals must be kept equal to each other by hand.
                iRequestListener.onSuccess(t, "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID&redirect_uri=http%3a%2f%2fappapi.service.example%2fwsapi%2fwxBind%2fwxBindUser.do&response_type=code&scope=snsapi_base&state=");
            }

            @Override
            public void outputError(String response) {
                iRequestListener.onFail(response, "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID&redirect_uri=http%3a%2f%2fappapi.service.example%2fwsapi%2fwxBind%2fwxBindUser.do&response_type=code&scope=snsapi_base&state=");
            }

            @Override
            public void resFailure(String response) {
                iRequestListener.onFail(response, "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID&redirect_uri=http%3a%2f%2fappapi.service.example%2fwsapi%2fwxBind%2fwxBindUser.do&response_type=code&scope=snsapi_base&state=");
            }
        });
    }

}
