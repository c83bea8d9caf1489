package com.bravivik.worksend.Http;

import com.bravivik.worksend.AppTest;
import com.bravivik.worksend.Http.inter.impl.LoginRelatedModelImpl;

import org.json.JSONObject;
import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The request layer: LoginRelatedModelImpl → OkMachine → the request classes → the stand-in, and back. */
public class LoginRequestTest extends AppTest {

    private final LoginRelatedModelImpl model = new LoginRelatedModelImpl();

    /** Collects the one reply of a request. */
    static class Reply implements IRequestListener, Callable<Boolean> {
        String sign;
        JSONObject body;
        boolean failed;

        @Override
        public void onSuccess(Object tag, String result) {
            done(tag, result);
        }

        @Override
        public void onFail(Object tag, String error) {
            failed = true;
            done(tag, error);
        }

        private void done(Object tag, String sign) {
            this.sign = sign;
            try {
                body = new JSONObject(String.valueOf(tag));
            } catch (Exception e) {
                body = new JSONObject();
            }
        }

        @Override
        public Boolean call() {
            return sign != null;
        }
    }

    private Reply await(Reply reply) {
        waitFor(reply);
        return reply;
    }

    @Test
    public void registersWithTheSentCodeAndLogsIn() throws Exception {
        await(new Reply() {{ model.reqVerCodePersonal(this, "13800000001"); }});
        String code = server.smsCode("13800000001");

        Reply registered = await(new Reply() {{ model.reqRegisterPersonal(this, "13800000001", code, "secret1"); }});
        assertEquals("api/userLogin/judgementVerifyingCode.do", registered.sign);
        assertEquals("200", registered.body.opt("code"));

        Reply login = await(new Reply() {{ model.reqLoginPersonal(this, "13800000001", "secret1"); }});
        assertFalse(login.failed);
        assertEquals("api/userLogin/userWeChatLogin.do", login.sign);
        assertEquals("200", login.body.opt("code"));
        assertFalse(login.body.getJSONObject("info").optString("token").isEmpty());
    }

    @Test
    public void refusesAWrongPasswordAndAWrongCode() throws Exception {
        await(new Reply() {{ model.reqVerCodeEnterprise(this, "13800000002"); }});
        Reply wrongCode = await(new Reply() {{ model.reqRegisterEnterprise(this, "13800000002", "000000x", "pw"); }});
        assertFalse("200".equals(wrongCode.body.opt("code")));

        String code = server.smsCode("13800000002");
        await(new Reply() {{ model.reqRegisterEnterprise(this, "13800000002", code, "pw"); }});
        Reply login = await(new Reply() {{ model.reqLoginEnterprise(this, "13800000002", "other"); }});
        assertFalse("200".equals(login.body.opt("code")));
        assertFalse(login.body.optString("desc").isEmpty());
    }
}
