// Small replacement of the app's company backend, written from the app's calls: account endpoints.
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

/**
 * SENDMSG, LOGIN, MYPAGE, UPDATEVERSION, TENCENTSIGN, DISCERNNEW, UPDATEAPPUSER and the face
 * service's own /face/getfaceid. The console stands in for the SMS gateway.
 */
public final class AccountApi {
    private AccountApi() {
    }

    static void register(Router r, Store st) {
        r.registerOpen("SENDMSG", AccountApi::sendMsg);
        r.registerOpen("LOGIN", AccountApi::login);
        r.register("MYPAGE", (p, s, x) -> Envelope.ok("获取成功", user(x, s)));
        r.registerOpen("UPDATEVERSION", AccountApi::updateVersion);
        r.register("TENCENTSIGN", AccountApi::tencentSign);
        r.register("DISCERNNEW", AccountApi::discernNew);
        r.register("UPDATEAPPUSER", AccountApi::updateAppUser);
        r.registerPath("/face/getfaceid", AccountApi::getFaceId);
    }

    private static JsonObject byPhone(Store st, String phone) {
        if (!phone.matches("\\d{11}")) throw new Envelope.Fail(Envelope.BAD_PARAM, "请输入正确的手机号");
        JsonObject e = st.findBy("employees", "phone", phone);
        if (e == null) throw new Envelope.Fail(Envelope.UNKNOWN_PHONE, "该手机号未注册");
        return e;
    }

    private static Envelope sendMsg(Map<String, String> p, Session s, Store st) {
        String phone = Router.need(p, "phone");
        byPhone(st, phone);
        String code = st.randomDigits(6);
        st.smsCodes.put(phone, code);
        st.lastCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return Envelope.ok("验证码已发送");
    }

    private static Envelope login(Map<String, String> p, Session s, Store st) {
        String phone = Router.need(p, "phone");
        JsonObject e = byPhone(st, phone);
        String code = Router.need(p, "verifyCode");
        if (!code.equals(st.smsCodes.get(phone))) throw new Envelope.Fail(Envelope.WRONG_CODE, "验证码错误或已失效");
        st.smsCodes.remove(phone);
        if (!Router.opt(p, "XinGe").isEmpty()) e.addProperty("XinGe", Router.opt(p, "XinGe"));
        e.addProperty("AppType", Router.opt(p, "AppType"));
        Session session = new Session(st.randomHex(16), e);
        st.sessions.put(session.token, session);
        return Envelope.ok("登录成功", user(st, session));
    }

    /** The app's User: token, profile and the counts of items waiting for / started by the user. */
    static JsonObject user(Store st, Session s) {
        JsonObject e = s.user;
        int handle = 0, progress = 0;
        for (Workflow w : Workflow.all(st)) {
            handle += w.waitingFor(s);
            progress += w.underWay(s);
        }
        JsonObject u = new JsonObject();
        u.addProperty("token", s.token);
        u.addProperty("username", Store.str(e, "username"));
        u.addProperty("phone", Store.str(e, "phone"));
        u.addProperty("headimgurl", st.urls(Store.str(e, "headimgurl")));
        u.addProperty("introduction", Store.str(e, "introduction"));
        u.addProperty("EmpFullName", Store.str(e, "EmpFullName"));
        u.addProperty("EmployeeID", Store.str(e, "EmployeeID"));
        u.addProperty("DepartmentAliases", st.departmentName(Store.str(e, "DepartmentCode")));
        u.addProperty("PositionAliases", Store.str(e, "PositionAliases"));
        u.addProperty("Handle", "待处理");
        u.addProperty("HandleNum", String.valueOf(handle));
        u.addProperty("Progress", "进行中");
        u.addProperty("ProgressNum", String.valueOf(progress));
        u.addProperty("PostersCode", st.urls(Store.str(e, "PostersCode")));
        u.addProperty("PostersCopywriting", Store.str(e, "PostersCopywriting"));
        u.addProperty("isAuthentication", Store.str(e, "isAuthentication"));
        return u;
    }

    private static Envelope updateVersion(Map<String, String> p, Session s, Store st) {
        JsonObject v = st.version();
        JsonObject o = new JsonObject();
        o.addProperty("versionCode", v.has("versionCode") ? v.get("versionCode").getAsInt() : 1);
        o.addProperty("isShowTip", v.has("isShowTip") ? v.get("isShowTip").getAsInt() : 0);
        o.addProperty("version", Store.str(v, "version"));
        o.addProperty("updateContent", Store.str(v, "updateContent"));
        o.addProperty("downloadUrl", st.urls(Store.str(v, "downloadUrl")));
        o.addProperty("isMustUpdate", v.has("isMustUpdate") ? v.get("isMustUpdate").getAsInt() : 0);
        return Envelope.ok("获取成功", o);
    }

    /** A face-verification order for the user: {nonceStr, order_no, sign, userId}. */
    private static Envelope tencentSign(Map<String, String> p, Session s, Store st) {
        JsonObject order = new JsonObject();
        order.addProperty("id", st.nextId("FV"));
        order.addProperty("order_no", st.nextNo("FV", "faceOrders", "order_no"));
        order.addProperty("nonceStr", st.randomHex(16));
        order.addProperty("userId", s.employeeId());
        order.addProperty("sign", sha1(Store.str(order, "order_no") + s.employeeId() + Store.str(order, "nonceStr")));
        order.addProperty("createTime", Store.now());
        st.table("faceOrders").add(order);
        return Envelope.ok("获取成功", Lists.pick(order, "nonceStr", "order_no", "sign", "userId"));
    }

    /**
     * The face service's GetFaceId {orderNo, webankAppId, version, userId, sign, name, idNo}: the
     * order must be one TENCENTSIGN issued with that sign and user, and name/idNo must be the
     * employee's. Answers {code, msg, result: {faceId, orderNo}}.
     */
    private static JsonObject getFaceId(Map<String, String> p, Store st) {
        // webankAppId and version are not checked here, and sign only has to equal the one stored
        // by TENCENTSIGN. The face service itself checks the app id and verifies the sign with its
        // own ticket.
        JsonObject reply = new JsonObject();
        JsonObject order = st.findBy("faceOrders", "order_no", Router.opt(p, "orderNo"));
        String fail = null;
        JsonObject e = order == null ? null : st.employee(Store.str(order, "userId"));
        if (order == null) fail = "订单号不存在";
        else if (!Store.str(order, "sign").equals(Router.opt(p, "sign")) || !Store.str(order, "userId").equals(Router.opt(p, "userId"))) fail = "签名校验失败";
        else if (Router.opt(p, "name").isEmpty() || Router.opt(p, "idNo").isEmpty()) fail = "姓名或身份证号为空";
        else if (!Router.opt(p, "name").equals(Store.str(e, "EmpFullName"))
                || (!Store.str(e, "IdCardNo").isEmpty() && !Store.str(e, "IdCardNo").equalsIgnoreCase(Router.opt(p, "idNo")))) {
            fail = "姓名与身份证号不匹配";
        }
        if (fail != null) {
            reply.addProperty("code", Envelope.BAD_PARAM);
            reply.addProperty("msg", fail);
            return reply;
        }
        String faceId = sha1(Store.str(order, "order_no") + Router.opt(p, "idNo").toUpperCase()).substring(0, 32);
        order.addProperty("faceId", faceId);
        order.addProperty("name", Router.opt(p, "name"));
        order.addProperty("idNo", Router.opt(p, "idNo"));
        JsonObject result = new JsonObject();
        result.addProperty("faceId", faceId);
        result.addProperty("orderNo", Store.str(order, "order_no"));
        reply.addProperty("code", "0");
        reply.addProperty("msg", "请求成功");
        reply.add("result", result);
        return reply;
    }

    /** After the face scan {order_no, nonceStr}: the user's order that got a faceId verifies the user. */
    private static Envelope discernNew(Map<String, String> p, Session s, Store st) {
        JsonObject order = st.findBy("faceOrders", "order_no", Router.need(p, "order_no"));
        if (order == null || !s.employeeId().equals(Store.str(order, "userId"))
                || !Store.str(order, "nonceStr").equals(Router.opt(p, "nonceStr"))) {
            throw new Envelope.Fail(Envelope.NOT_FOUND, "认证订单不存在");
        }
        if (Store.str(order, "faceId").isEmpty()) throw new Envelope.Fail(Envelope.NOT_RECOGNISED, "未完成人脸识别");
        s.user.addProperty("isAuthentication", "1");
        s.user.addProperty("IdCardNo", Store.str(order, "idNo"));
        order.addProperty("verifyTime", Store.now());
        return Envelope.ok("认证成功");
    }

    /** Avatar, share-poster and profile settings: any of headimgurl, PostersCode, PostersCopywriting, username, introduction. */
    private static Envelope updateAppUser(Map<String, String> p, Session s, Store st) {
        String[][] keys = {{"headimgurl", "headimgurl"}, {"PostersCode", "postersCode"},
                {"PostersCopywriting", "postersCopywriting"}, {"username", "username"}, {"introduction", "introduction"}};
        boolean changed = false;
        for (String[] k : keys) {
            String v = p.containsKey(k[0]) ? p.get(k[0]) : p.get(k[1]);
            if (v == null) continue;
            if ("headimgurl".equals(k[0]) || "PostersCode".equals(k[0])) {
                String name = st.fileName(v);
                v = name == null ? v : name;
            }
            s.user.addProperty(k[0], v.trim());
            changed = true;
        }
        if (!changed) throw new Envelope.Fail(Envelope.BAD_PARAM, "没有要修改的内容");
        return Envelope.ok("修改成功", user(st, s));
    }

    static String sha1(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString().toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
