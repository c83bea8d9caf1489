/*
 * Drives the login request layer end to end against the test server. Each test builds a Reply
 * whose initializer block sends one request through LoginRelatedModelImpl or OkMachine, with the
 * Reply itself as listener, then blocks until that Reply has a sign. The Reply keeps the reply as
 * parsed JSON, a sign and a failed flag, so the asserts can check the endpoint path and the
 * server's code field. The SMS code is read from the server only after the code request has been
 * answered, so the code request, the lookup and the registration must run in that order. One test
 * starts its own loopback server that echoes a GET's decoded query.
 */
package com.bravivik.worksend.Http;

import com.bravivik.worksend.AliOkhttp.machine.OkMachine;
import com.bravivik.worksend.AliOkhttp.resonance.OkCallOut;
import com.bravivik.worksend.AppTest;
import com.bravivik.worksend.Http.inter.impl.LoginRelatedModelImpl;
import com.bravivik.worksend.Http.process.ParamsDispose;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The request layer: LoginRelatedModelImpl → OkMachine → the request classes → the stand-in, and back. */
public class LoginRequestTest extends AppTest {

    private final LoginRelatedModelImpl model = new LoginRelatedModelImpl();

    /** Collects the one reply of a request (through a model, or straight from OkMachine). */
    static class Reply implements IRequestListener, OkCallOut<String>, Callable<Boolean> {
        /**
         * Set last, by done; call() turns true once this is non-null. Model callbacks put their
         * result string here, which the tests expect to be the endpoint path. OkMachine callbacks
         * put "ok", "error" or "failure" here.
         */
        String sign;
        JSONObject body;
        boolean failed;

        @Override
        public void onSuccess(Object tag, String result) {
            done(tag, result);
        }

        @Override
        public void onFail(Object tag, String error) {
            // Set before done, so the flag is already true when sign becomes non-null and the
            // waiter returns.
            failed = true;
            done(tag, error);
        }

        @Override
        public void outputSuccess(String body) {
            done(body, "ok");
        }

        @Override
        public void outputError(String response) {
            // Routing through onFail sets failed, and the raw response becomes the tag that done
            // parses as the body.
            onFail(response, "error");
        }

        @Override
        public void resFailure(String response) {
            onFail(response, "failure");
        }

        private void done(Object tag, String sign) {
            this.sign = sign;
            try {
                // String.valueOf turns a null tag into "null", which is not an object. Any
                // non-object text leaves an empty body, so later opt calls return null instead of
                // throwing.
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

    /**
     * Passes the reply to waitFor as its Callable and returns the same object, so a test can send,
     * wait and read in one expression.
     */
    private Reply await(Reply reply) {
        waitFor(reply);
        return reply;
    }

    @Test
    public void registersWithTheSentCodeAndLogsIn() throws Exception {
        // The double-brace anonymous subclass sends the request from its instance initializer, so
        // the listener exists before the call. Only the arrival of this reply matters.
        await(new Reply() {{ model.reqVerCodePersonal(this, "13800000001"); }});
        String code = server.smsCode("13800000001");

        // The model hands the response JSON back as the tag and the endpoint path as the result,
        // so the sign is the path.
        Reply registered = await(new Reply() {{ model.reqRegisterPersonal(this, "13800000001", code, "secret1"); }});
        assertEquals("api/userLogin/judgementVerifyingCode.do", registered.sign);
        assertEquals("200", registered.body.opt("code"));

        Reply login = await(new Reply() {{ model.reqLoginPersonal(this, "13800000001", "secret1"); }});
        assertFalse(login.failed);
        assertEquals("api/userLogin/userWeChatLogin.do", login.sign);
        assertEquals("200", login.body.opt("code"));
        assertFalse(login.body.getJSONObject("info").optString("token").isEmpty());

        // the same login with its body given as a JSON object
        JSONObject json = new JSONObject(ParamsDispose.getLoginPersonal("13800000001", "secret1"));
        // The same login as above, with its params converted to a JSONObject and posted through
        // getPostContentNew. The server must answer it exactly as it answered the form-style
        // request.
        Reply asObject = await(new Reply() {{ OkMachine.getInstance().getPostContentNew(
                ServiceConfig.DOMAIN_NAME + "api/userLogin/userWeChatLogin.do", null, json, true, String.class, this); }});
        assertEquals("200", asObject.body.opt("code"));
    }

    /** A GET's params reach the server whole, as it decodes a query. */
    @Test
    public void getSendsItsParamsWhole() throws Exception {
        // Port 0 lets the OS choose a free loopback port, which is read back below. A backlog of 0
        // uses the system default.
        HttpServer echo = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        echo.createContext("/", ex -> {
            Map<String, String> got = new LinkedHashMap<>();
            // Splitting the raw query before decoding keeps an escaped & inside its value. If the
            // client left the & or # unescaped, the value would be cut into extra keys, and both
            // asserts would fail.
            for (String kv : ex.getRequestURI().getRawQuery().split("&")) {
                String[] p = kv.split("=", 2);
                // A limit of 2 keeps any '=' inside the value. A key with no '=' maps to the empty
                // string.
                got.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
            }
            byte[] body = new JSONObject(got).toString().getBytes(StandardCharsets.UTF_8);
            // The length is known in advance, so the reply is sent with a fixed Content-Length.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        echo.start();
        try {
            String url = "http://127.0.0.1:" + echo.getAddress().getPort() + "/search";
            Reply reply = await(new Reply() {{ OkMachine.getInstance().getGet(url,
                    Collections.singletonMap("keyword", "C# & C++ 开发"), true, String.class, this); }});
            assertEquals("C# & C++ 开发", reply.body.opt("keyword"));
            // Exactly one key proves that nothing in "C# & C++ 开发" was split off into a parameter
            // of its own.
            assertEquals(1, reply.body.length());
        } finally {
            echo.stop(0);
        }
    }

    @Test
    public void refusesAWrongPasswordAndAWrongCode() throws Exception {
        await(new Reply() {{ model.reqVerCodeEnterprise(this, "13800000002"); }});
        // A code that does not match the one that was sent must not yield "200", whatever else the
        // reply holds.
        Reply wrongCode = await(new Reply() {{ model.reqRegisterEnterprise(this, "13800000002", "000000x", "pw"); }});
        assertFalse("200".equals(wrongCode.body.opt("code")));

        String code = server.smsCode("13800000002");
        await(new Reply() {{ model.reqRegisterEnterprise(this, "13800000002", code, "pw"); }});
        // The account is registered with "pw", so logging in with "other" must fail and carry a
        // non-empty desc.
        Reply login = await(new Reply() {{ model.reqLoginEnterprise(this, "13800000002", "other"); }});
        assertFalse("200".equals(login.body.opt("code")));
        assertFalse(login.body.optString("desc").isEmpty());
    }
}
