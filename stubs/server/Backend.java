// Stand-in for the app's backend server (the real one can't be had): its state and its endpoints.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend server: the state in memory, seeded from seed.json, and what
 * each endpoint computes from it. Not thread-safe; BackendServer calls it under its lock.
 */
final class Backend {
    static final long MINUTE = 60000L, HOUR = 60 * MINUTE, DAY = 24 * HOUR;
    /** Statuses of the to-follow tab (sign "1", or "4" when lost today). */
    static final Set<Integer> FOLLOW_STATUSES = new HashSet<>(Arrays.asList(1, 2, 3, 7));

    /** A refused request, answered as {code, msg} (with data only for 1029's image code). */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final Object data;

        Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }

        Fail(String msg) {
            this(1, msg, null);
        }
    }

    /** One endpoint: gets the salesman id of the token (null on the open ones) and the request. */
    interface Endpoint {
        Object call(String me, JSONObject req);
    }

    /** A file kept in memory and served by GET. */
    static final class Stored {
        final String type;
        final byte[] bytes;

        Stored(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    final Map<String, Endpoint> routes = new HashMap<>();
    /** Endpoints answered without a token. */
    final Set<String> open = new HashSet<>(Arrays.asList("/api/login/getImgCode", "/api/login/message",
            "/api/login/signIn", "/api/login/signOut", "/mobile/userlogin", "/conRegion/recentversion"));
    /** Base URL without the trailing slash, set once the port is bound. */
    String host = "http://127.0.0.1";

    private final Random random = new SecureRandom();
    private final List<JSONObject> salesmen, debugUsers, businessTypes, statuses, regions, leads, contacts, orders,
            follows, visits;
    private final List<JSONObject> calls = new ArrayList<>();
    private final JSONObject version;
    private final Map<String, String> sessions = new HashMap<>();
    /** Codes issued for a phone (image, SMS) or a debug user, each with its expiry. */
    private final Map<String, JSONObject> imgCodes = new HashMap<>(), smsCodes = new HashMap<>(), loginCodes = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final Map<String, Integer> loginFailures = new HashMap<>();
    private final Map<String, Stored> files = new HashMap<>();
    private int seq = 100;

    Backend(JSONObject seed) {
        relativeTimes(seed, System.currentTimeMillis());
        salesmen = list(seed, "salesmen");
        debugUsers = list(seed, "debugUsers");
        businessTypes = list(seed, "businessTypes");
        statuses = list(seed, "statuses");
        regions = list(seed, "regions");
        leads = list(seed, "leads");
        contacts = list(seed, "contacts");
        orders = list(seed, "orders");
        follows = list(seed, "follows");
        visits = list(seed, "visits");
        version = seed.getJSONObject("version");
        long now = System.currentTimeMillis();
        for (JSONObject s : salesmen) {
            s.put("onlineMs", s.getLongValue("onlineMinutes") * MINUTE);
            s.put("onlineSince", now);
            files.put("/files/grade-" + s.getString("salesmanGradeId") + ".png",
                    new Stored("image/png", png(s.getString("salesmanGradeId"), false)));
        }
        for (JSONObject l : leads) {
            if (l.getString("businessCode") == null) l.put("businessCode", "YW" + l.getString("resourcesId"));
        }
        for (JSONObject v : visits) {
            if (v.get("createTime") == null) v.put("createTime", v.get("visitTime"));
        }
        routes.put("/api/login/getImgCode", (me, r) -> getImgCode(r));
        routes.put("/api/login/message", (me, r) -> message(r));
        routes.put("/api/login/signIn", (me, r) -> signIn(r));
        routes.put("/api/login/signOut", (me, r) -> {
            sessions.remove(str(r, "token"));
            return null;
        });
        routes.put("/mobile/userlogin", (me, r) -> userLogin(r));
        routes.put("/conRegion/recentversion", (me, r) -> recentVersion(r));
        routes.put("/api/salesman/countData", this::countData);
        routes.put("/api/salesman/changeState", this::changeState);
        routes.put("/resources/getResources", this::getResources);
        routes.put("/resources/handleResources", this::handleResources);
        routes.put("/resources/getStatus", (me, r) -> getStatus());
        routes.put("/resources/getResourcesBaseInfo", (me, r) -> baseInfo(r));
        routes.put("/resources/changeMain", this::changeMain);
        routes.put("/contacts/saveContactsInfo", this::saveContact);
        routes.put("/resourceFollow/getResourceFollow", (me, r) -> getFollows(r));
        routes.put("/resourceFollow/saveResourceFollow", this::saveFollow);
        routes.put("/resourceVisit/getResourceVisit", (me, r) -> getVisits(r));
        routes.put("/resourceVisit/saveResourceVisitInfo", this::saveVisitInfo);
        routes.put("/resourceVisit/saveVisitRecord", this::saveVisitRecord);
        routes.put("/productOrder/getXdProductOrderList", (me, r) -> getOrders(r));
        routes.put("/business/getBusinessInfos", (me, r) -> obj("businessInfos", businessTypes(true)));
        routes.put("/resources/selfDev", this::selfDev);
        routes.put("/conRegion/getByPid", (me, r) -> getByPid(r));
        routes.put("/api/zh/twoWayRedial", this::twoWayRedial);
    }

    /** Runs the endpoint of a path; a missing or unknown token answers 1030 on the guarded ones. */
    Object call(String path, String token, JSONObject req) {
        Endpoint endpoint = routes.get(path);
        if (endpoint == null) throw new Fail(404, "接口不存在: " + path, null);
        String me = null;
        if (!open.contains(path)) me = session(token);
        return endpoint.call(me, req);
    }

    /** The salesman id of a token, or Fail 1030. */
    String session(String token) {
        String me = token == null ? null : sessions.get(token);
        if (me == null) throw new Fail(1030, "登录已过期", null);
        return me;
    }

    String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    String imageCode(String phone) {
        JSONObject c = imgCodes.get(phone);
        return c == null ? null : c.getString("value");
    }

    // ---- login ----

    private Object getImgCode(JSONObject r) {
        String phone = need(r, "请输入手机号", "phoneNo");
        String code = digits(4);
        imgCodes.put(phone, code(code));
        return obj("imgCode", Base64.getEncoder().encodeToString(png(code, true)));
    }

    private Object message(JSONObject r) {
        String phone = need(r, "请输入手机号", "phoneNo");
        check(imgCodes, phone, str(r, "code"), "图形验证码");
        if (salesmanByPhone(phone) == null) throw new Fail("该手机号未注册");
        String sms = digits(6);
        smsCodes.put(phone, code(sms));
        lastSms.put(phone, sms);
        // No text message is sent. The code is only printed here and kept in lastSms, which
        // lastSmsCode reads back.
        System.out.println("SMS code for " + phone + ": " + sms);
        return null;
    }

    private Object signIn(JSONObject r) {
        String phone = need(r, "请输入手机号", "phoneNo");
        JSONObject s = salesmanByPhone(phone);
        if (s == null) throw new Fail("该手机号未注册");
        check(smsCodes, phone, str(r, "msgCode"), "短信验证码");
        String token = UUID.randomUUID().toString();
        sessions.put(token, s.getString("id"));
        return obj("token", token, "userId", s.getString("id"), "name", s.getString("name"),
                "phoneNumber", s.getString("phone"), "onlineStatus", Integer.parseInt(s.getString("state")),
                "gradeName", s.getString("gradeName"), "salesmanGradeId", s.getString("salesmanGradeId"),
                "gradePicUrl", gradePicUrl(s), "xNumber", s.getString("xNumber"), "city", s.getString("city"),
                "specialty", s.getString("specialty"), "isOn", 1, "canorder", 1, "isDel", 0);
    }

    /** Checks a code issued for a key and uses it up; a wrong one stays valid until it expires. */
    private void check(Map<String, JSONObject> codes, String key, String given, String what) {
        JSONObject c = codes.get(key);
        if (c == null || c.getLongValue("expires") < System.currentTimeMillis()) throw new Fail(what + "已过期，请重新获取");
        if (!c.getString("value").equals(given)) throw new Fail(what + "错误");
        codes.remove(key);
    }

    private static JSONObject code(String value) {
        return obj("value", value, "expires", System.currentTimeMillis() + 5 * MINUTE);
    }

    /** Debug login: username in Base64, password as the hex MD5; 3 wrong passwords ask for a code. */
    private Object userLogin(JSONObject r) {
        String username;
        try {
            username = new String(Base64.getMimeDecoder().decode(need(r, "用户名不能为空", "username")), "UTF-8").trim();
        } catch (IOException | IllegalArgumentException e) {
            throw new Fail("用户名或密码错误");
        }
        JSONObject u = find(debugUsers, "username", username);
        if (u == null) throw new Fail("用户名或密码错误");
        int failures = loginFailures.containsKey(username) ? loginFailures.get(username) : 0;
        if (failures >= 3) {
            JSONObject pending = loginCodes.remove(username);
            if (pending == null || pending.getLongValue("expires") < System.currentTimeMillis()
                    || !pending.getString("value").equals(str(r, "imageVerifyCode"))) {
                throw askForCode(username, "请输入图形验证码");
            }
        }
        if (!md5(u.getString("password")).equalsIgnoreCase(String.valueOf(str(r, "loginPwd")))) {
            loginFailures.put(username, failures + 1);
            if (failures + 1 >= 3) throw askForCode(username, "用户名或密码错误");
            throw new Fail("用户名或密码错误");
        }
        loginFailures.remove(username);
        String token = UUID.randomUUID().toString();
        sessions.put(token, u.getString("salesmanId"));
        return obj("username", username, "trueName", u.getString("trueName"), "employeeNo", username,
                "userId", u.getString("salesmanId"), "token", token, "sessionId", token);
    }

    private Fail askForCode(String username, String msg) {
        String code = digits(4);
        loginCodes.put(username, code(code));
        return new Fail(1029, msg, obj("valueCode", code));
    }

    private Object recentVersion(JSONObject r) {
        if (!version.getString("appType").equals(str(r, "appType"))) throw new Fail("暂无该应用的版本信息");
        return obj("appType", version.getString("appType"), "versionNo", version.getIntValue("versionNo"),
                "versionName", version.getString("versionName"), "isUpdate", version.getString("isUpdate"),
                "description", version.getString("description"), "path", host + "/download/" + version.getString("apk"));
    }

    // ---- salesman ----

    private Object countData(String me, JSONObject r) {
        JSONObject s = salesman(or(str(r, "salesmanId"), me));
        String id = s.getString("id");
        long online = s.getLongValue("onlineMs");
        if (!"0".equals(s.getString("state"))) online += System.currentTimeMillis() - s.getLongValue("onlineSince");
        int accepts = 0, visitCount = 0, callCount = 0, orderCount = 0;
        for (JSONObject l : leads) if (id.equals(l.getString("ownerId")) && today(l, "acceptTime")) accepts++;
        for (JSONObject v : visits) if (id.equals(v.getString("salesmanId")) && today(v, "createTime")) visitCount++;
        for (JSONObject c : calls) if (id.equals(c.getString("salesmanId")) && today(c, "callTime")) callCount++;
        for (JSONObject o : orders) {
            JSONObject l = find(leads, "resourcesId", o.getString("resourcesId"));
            if (l != null && id.equals(l.getString("ownerId")) && today(o, "createTime")) orderCount++;
        }
        return obj("timeLength", String.format(Locale.US, "%.1f", online / (double) HOUR),
                "acceptCount", String.valueOf(accepts), "visitCount", String.valueOf(visitCount),
                "callCount", String.valueOf(callCount), "orderCount", orderCount,
                "salesmanState", s.getString("state"), "gradePicUrl", gradePicUrl(s));
    }

    private Object changeState(String me, JSONObject r) {
        JSONObject s = salesman(or(str(r, "salesmanId"), me));
        int state = r.getIntValue("state");
        if (state < 0 || state > 2) throw new Fail("状态错误");
        if (visitingLead(s.getString("id")) != null) throw new Fail("上门中不能切换状态");
        setState(s, String.valueOf(state));
        return null;
    }

    private void setState(JSONObject s, String state) {
        long now = System.currentTimeMillis();
        boolean wasOnline = !"0".equals(s.getString("state")), online = !"0".equals(state);
        if (wasOnline && !online) s.put("onlineMs", s.getLongValue("onlineMs") + now - s.getLongValue("onlineSince"));
        if (!wasOnline && online) s.put("onlineSince", now);
        s.put("state", state);
    }

    // ---- leads ----

    /** The tab a lead shows in for a salesman: "0" new, "1" to follow, "2" pool, "3" bills, "4" lost today. */
    private String signOf(JSONObject l, String me) {
        int st = l.getIntValue("resourcesStatus");
        String owner = l.getString("ownerId");
        if (st == 6) {
            JSONObject hidden = l.getJSONObject("hiddenFor");
            boolean hide = hidden != null && hidden.getLongValue(me) > System.currentTimeMillis();
            return owner == null && !hide ? "2" : null;
        }
        if (!me.equals(owner)) return null;
        if (st == 8) return "0";
        if (st == 4 || st == 5) return "3";
        if (FOLLOW_STATUSES.contains(st)) return l.getIntValue("isTodayLoss") == 1 ? "4" : "1";
        return null;
    }

    private Object getResources(String me, JSONObject r) {
        String sign = or(str(r, "sign"), "0");
        String key = str(r, "searchKey");
        Set<String> statusSet = csv(str(r, "resourcesStatus")), typeSet = csv(str(r, "operationTypeId"));
        String first = str(r, "firstTime");
        Long day = first == null ? null : time(first);
        if (first != null && day == null) throw new Fail("日期格式错误");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject l : leads) {
            if (!sign.equals(signOf(l, me))) continue;
            if (key != null && !l.getString("customerName").contains(key) && !l.getString("customerPhone").contains(key)) continue;
            if (statusSet != null && !statusSet.contains(l.getString("resourcesStatus"))) continue;
            if (typeSet != null && !typeSet.contains(l.getString("operationTypeId")) && !typeSet.contains(l.getString("bigBizId"))) continue;
            if (day != null && !sameDay(l.getLongValue("firstTime"), day)) continue;
            rows.add(l);
        }
        rows.sort(Comparator.comparingLong((JSONObject l) -> Math.max(l.getLongValue("assignerTime"), l.getLongValue("firstTime"))).reversed());
        List<JSONObject> page = new ArrayList<>();
        for (JSONObject l : page(rows, r)) page.add(row(l));
        return obj("size", rows.size(), "refuseCount", salesman(me).getIntValue("refuseLeft"), "pageSize", page);
    }

    private JSONObject row(JSONObject l) {
        int st = l.getIntValue("resourcesStatus");
        long deadline = l.getLongValue("assignerTime") + DAY;
        JSONObject o = pick(l, "resourcesId", "customerName", "customerPhone", "customerSex", "resourcesStatus",
                "visitAddress", "visitCityName", "message", "businessCode", "longitude", "latitude", "invalidNum",
                "isTodayLoss", "currentVisitId", "visitState", "firstTime", "assignerTime");
        o.put("customerAddress", l.getString("visitAddress"));
        o.put("statusName", statusName(st));
        o.put("businessName", businessName(l));
        o.put("createTime", l.getLongValue("firstTime"));
        o.put("lostTime", nextFollowTime(l));
        o.put("leftMinute", String.valueOf(Math.max(0, (deadline - System.currentTimeMillis() + MINUTE - 1) / MINUTE)));
        o.put("isCanInvalid", canInvalid(l) ? 1 : 0);
        return o;
    }

    private Object handleResources(String me, JSONObject r) {
        JSONObject l = lead(rid(r));
        int st = l.getIntValue("resourcesStatus");
        long now = System.currentTimeMillis();
        boolean mine = me.equals(l.getString("ownerId"));
        switch (r.getIntValue("optType")) {
            case 1: // accept
                if (!mine || st != 8) throw new Fail("该资源已不能接单");
                l.put("resourcesStatus", 1);
                l.put("acceptTime", now);
                break;
            case 2: { // refuse
                if (!mine || st != 8) throw new Fail("该资源已不能拒单");
                JSONObject s = salesman(me);
                if (s.getIntValue("refuseLeft") <= 0) throw new Fail("本月拒单次数已用完");
                s.put("refuseLeft", s.getIntValue("refuseLeft") - 1);
                l.put("resourcesStatus", 0);
                l.remove("ownerId");
                break;
            }
            case 3: // grab from the pool
                if (!"2".equals(signOf(l, me))) throw new Fail("该资源已被领取");
                l.put("ownerId", me);
                l.put("resourcesStatus", 1);
                l.put("assignerTime", now);
                l.put("acceptTime", now);
                l.remove("hiddenFor");
                break;
            case 4: { // hide from my pool for 30 days
                if (!"2".equals(signOf(l, me))) throw new Fail("该资源不在公海");
                JSONObject hidden = l.getJSONObject("hiddenFor");
                if (hidden == null) l.put("hiddenFor", hidden = new JSONObject());
                hidden.put(me, now + 30 * DAY);
                break;
            }
            case 5: // eliminate: back to the pool
                if (!mine || !FOLLOW_STATUSES.contains(st)) throw new Fail("该资源不能剔除");
                if (l.getString("currentVisitId") != null) throw new Fail("上门中的资源不能剔除");
                l.put("resourcesStatus", 6);
                l.remove("ownerId");
                l.put("isTodayLoss", 0);
                break;
            case 6: // invalid, with a reason
                if (!mine || !FOLLOW_STATUSES.contains(st) || st == 7) throw new Fail("该资源不能申请无效");
                l.put("invalidReason", need(r, "请填写无效原因", "reason"));
                l.put("invalidNum", l.getIntValue("invalidNum") + 1);
                l.put("resourcesStatus", 7);
                break;
            default:
                throw new Fail("操作类型错误");
        }
        return null;
    }

    private Object getStatus() {
        List<JSONObject> base = new ArrayList<>();
        for (JSONObject s : statuses) if (FOLLOW_STATUSES.contains(s.getIntValue("resourceStatus"))) base.add(s);
        return obj("xdBusiness", businessTypes(false), "baseStatus", base);
    }

    private Object baseInfo(JSONObject r) {
        JSONObject l = lead(rid(r));
        JSONObject base = obj("resourcesId", l.getString("resourcesId"), "customerName", l.getString("customerName"),
                "customerPhone", l.getString("customerPhone"), "businessName", businessName(l),
                "businessCode", l.getString("businessCode"), "firstTime", String.valueOf(l.getLongValue("firstTime")),
                "nextFollowTime", String.valueOf(nextFollowTime(l)), "resourceChannel", l.getString("resourceChannel"));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : contacts) {
            if (!c.getString("resourcesId").equals(l.getString("resourcesId"))) continue;
            list.add(pick(c, "contactsId", "customerName", "customerPhoner", "customerAddress", "latitude", "longitude", "isMainCon"));
        }
        list.sort(Comparator.comparingInt((JSONObject c) -> c.getIntValue("isMainCon")).reversed());
        return obj("base", base, "xdContacts", list);
    }

    private Object changeMain(String me, JSONObject r) {
        JSONObject c = find(contacts, "contactsId", need(r, "缺少联系人id", "contactId", "contactsId"));
        if (c == null) throw new Fail("联系人不存在");
        mine(lead(c.getString("resourcesId")), me);
        for (JSONObject o : contacts) {
            if (o.getString("resourcesId").equals(c.getString("resourcesId"))) o.put("isMainCon", o == c ? 1 : 0);
        }
        return null;
    }

    private Object saveContact(String me, JSONObject r) {
        JSONObject l = mine(lead(rid(r)), me);
        String id = l.getString("resourcesId");
        JSONObject c = obj("contactsId", "C" + next(), "resourcesId", id,
                "customerName", need(r, "联系人姓名不能为空", "customerName"),
                "customerPhoner", need(r, "联系电话不能为空", "customerPhoner", "customerPhone"),
                "customerAddress", or(str(r, "customerAddress"), ""), "latitude", or(str(r, "latitude"), "0"),
                "longitude", or(str(r, "longitude"), "0"), "isMainCon", r.getIntValue("isMainCon") == 1 ? 1 : 0);
        boolean first = true;
        for (JSONObject o : contacts) {
            if (!o.getString("resourcesId").equals(id)) continue;
            first = false;
            if (c.getIntValue("isMainCon") == 1) o.put("isMainCon", 0);
        }
        if (first) c.put("isMainCon", 1);
        contacts.add(c);
        return null;
    }

    private Object getFollows(JSONObject r) {
        JSONObject l = lead(rid(r));
        List<JSONObject> rows = byLead(follows, l, "followTime");
        List<JSONObject> page = new ArrayList<>();
        for (JSONObject f : page(rows, r)) {
            JSONObject o = pick(f, "followId", "resourcesId", "commerceId", "cmt", "followTime");
            JSONObject s = find(salesmen, "id", f.getString("commerceId"));
            o.put("commerceName", s == null ? "" : s.getString("name"));
            page.add(o);
        }
        return obj("size", rows.size(), "pageSize", page);
    }

    private Object saveFollow(String me, JSONObject r) {
        JSONObject l = mine(lead(rid(r)), me);
        String remark = need(r, "跟进记录不能为空", "remark");
        String when = str(r, "followTime");
        Long at = when == null ? Long.valueOf(System.currentTimeMillis()) : time(when);
        if (at == null) throw new Fail("跟进时间格式错误");
        follows.add(obj("followId", "F" + next(), "resourcesId", l.getString("resourcesId"), "commerceId", me,
                "cmt", remark, "followTime", at));
        followedUp(l);
        return null;
    }

    private Object getVisits(JSONObject r) {
        JSONObject l = lead(rid(r));
        List<JSONObject> rows = byLead(visits, l, "visitTime");
        List<JSONObject> page = new ArrayList<>();
        for (JSONObject v : page(rows, r)) {
            JSONObject o = pick(v, "visitId", "resourcesId", "visitTime", "createTime", "visitAddress",
                    "talkOrderType", "talkOrderSituation", "remark", "visitImg");
            o.put("visitDate", v.getLongValue("visitTime"));
            List<String> photos = new ArrayList<>();
            for (String p : or(v.getString("visitImg"), "").split(",")) if (!p.trim().isEmpty()) photos.add(p.trim());
            o.put("photoLists", photos);
            page.add(o);
        }
        return obj("isCanInvalid", canInvalid(l) ? 1 : 0, "size", rows.size(), "fastHost", host, "pageSize", page);
    }

    private Object saveVisitInfo(String me, JSONObject r) {
        JSONObject l = mine(lead(rid(r)), me);
        Long at = time(need(r, "请选择上门时间", "visitTime"));
        if (at == null) throw new Fail("上门时间格式错误");
        String next = str(r, "nextFollowTime");
        Long nextAt = next == null ? null : time(next);
        if (next != null && nextAt == null) throw new Fail("下次跟进时间格式错误");
        addVisit(l, me, at, need(r, "请选择上门地址", "visitAddress"), intOf(str(r, "visitType")),
                intOf(str(r, "visitSituation")), str(r, "remark"), str(r, "visitImg"));
        if (nextAt != null) l.put("nextFollowTime", nextAt);
        followedUp(l);
        return null;
    }

    /**
     * Start (1), arrived (2), order made (3), next follow-up (4) and cancel (5) of a door visit. A
     * lead of the bill library (4 ordered, 5 signed) keeps its status, and so its tab, throughout.
     */
    private Object saveVisitRecord(String me, JSONObject r) {
        JSONObject l = mine(lead(rid(r)), me);
        JSONObject s = salesman(me);
        int opt = r.getIntValue("optType");
        String current = l.getString("currentVisitId");
        if (opt == 1) {
            int st = l.getIntValue("resourcesStatus");
            boolean bill = st == 4 || st == 5;
            if (current != null) throw new Fail("该资源已在上门中");
            if ("0".equals(s.getString("state"))) throw new Fail("离线状态不能上门");
            if (visitingLead(me) != null) throw new Fail("您有正在进行的上门，请先处理");
            if (st == 7 || !FOLLOW_STATUSES.contains(st) && !bill) throw new Fail("该资源当前不能上门");
            boolean own = r.getIntValue("defaultAddress") == 1;
            String address = own ? l.getString("visitAddress") : need(r, "请选择上门地址", "visitAddress");
            current = "VR" + next();
            l.put("currentVisitId", current);
            l.put("visitState", 1);
            l.put("visitStart", System.currentTimeMillis());
            l.put("visitAt", address);
            l.put("visitLatLng", own ? l.getString("latitude") + "," + l.getString("longitude") : str(r, "latitude") + "," + str(r, "longitude"));
            l.put("statusBeforeVisit", st);
            if (!bill) l.put("resourcesStatus", 3);
            setState(s, "2");
            return obj("visitRecordId", current, "salesmanState", 2);
        }
        String given = str(r, "visitRecordId");
        if (current == null || (given != null && !given.equals(current))) throw new Fail("上门记录不存在");
        int state = l.getIntValue("visitState"), before = l.getIntValue("statusBeforeVisit");
        boolean bill = before == 4 || before == 5;
        if (opt == 2) {
            if (state != 1) throw new Fail("已确认到达");
            l.put("visitState", 2);
            return obj("visitRecordId", current, "salesmanState", 2);
        }
        if (opt == 5) {
            l.put("resourcesStatus", before);
        } else if (opt == 3 || opt == 4) {
            if (state != 2) throw new Fail("请先确认到达");
            Long nextAt = null;
            if (opt == 4 && (nextAt = time(need(r, "请选择下次跟进时间", "nextTime"))) == null) throw new Fail("下次跟进时间格式错误");
            addVisit(l, me, l.getLongValue("visitStart"), l.getString("visitAt"), intOf(str(r, "isStandard")),
                    opt == 3 ? 1 : 0, str(r, "remark"), str(r, "visitImg"));
            if (opt == 3) {
                JSONObject child = bizChild(l.getString("operationTypeId"));
                long now = System.currentTimeMillis();
                String code = "XD" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + next();
                orders.add(obj("code", code, "resourcesId", l.getString("resourcesId"), "name", businessName(l),
                        "price", child == null ? "0.00" : child.getString("price"), "createTime", now,
                        "orderNode", new JSONArray(new ArrayList<Object>(Arrays.asList(obj("nodeName", "下单", "nodeTime", now))))));
                l.put("resourcesStatus", bill ? before : 4);
            } else {
                l.put("nextFollowTime", nextAt);
                l.put("resourcesStatus", bill ? before : 2);
            }
            l.put("isTodayLoss", 0);
        } else {
            throw new Fail("操作类型错误");
        }
        for (String k : new String[]{"currentVisitId", "visitState", "visitStart", "visitAt", "visitLatLng", "statusBeforeVisit"}) l.remove(k);
        setState(s, "1");
        return obj("visitRecordId", current, "salesmanState", 1);
    }

    private void addVisit(JSONObject l, String me, long at, String address, int type, int situation, String remark, String img) {
        visits.add(obj("visitId", "V" + next(), "resourcesId", l.getString("resourcesId"), "salesmanId", me,
                "visitTime", at, "visitAddress", address, "talkOrderType", type, "talkOrderSituation", situation,
                "remark", or(remark, ""), "visitImg", or(img, ""), "createTime", System.currentTimeMillis()));
    }

    /** A follow-up or a visit moves a new to-follow lead to following, and saves a lead lost today. */
    private void followedUp(JSONObject l) {
        if (l.getIntValue("resourcesStatus") == 1) l.put("resourcesStatus", 2);
        l.put("isTodayLoss", 0);
    }

    private Object getOrders(JSONObject r) {
        JSONObject l = lead(rid(r));
        List<JSONObject> rows = byLead(orders, l, "createTime");
        List<JSONObject> page = new ArrayList<>();
        for (JSONObject o : page(rows, r)) page.add(pick(o, "code", "resourcesId", "name", "price", "createTime", "orderNode"));
        return obj("size", rows.size(), "orders", page);
    }

    private Object selfDev(String me, JSONObject r) {
        String name = need(r, "客户姓名不能为空", "customerName"), phone = need(r, "客户电话不能为空", "customerPhone");
        JSONObject child = bizChild(need(r, "请选择业务类型", "operationTypeId"));
        if (child == null) throw new Fail("业务类型不存在");
        for (JSONObject l : leads) {
            if (phone.equals(l.getString("customerPhone")) && l.getIntValue("resourcesStatus") != 0) throw new Fail("该客户已存在，不能重复开发");
        }
        JSONObject city = find(regions, "id", str(r, "visitCity"));
        String address = need(r, "请选择客户地址", "visitAddress"), id = "R" + next();
        long now = System.currentTimeMillis();
        leads.add(obj("resourcesId", id, "customerName", name, "customerPhone", phone,
                "customerSex", r.getIntValue("customerSex"), "bigBizId", or(str(r, "bigBizId"), parentOf(child)),
                "operationTypeId", child.getString("id"), "visitAddress", address,
                "visitCityName", city == null ? "" : city.getString("name"), "province", str(r, "province"),
                "latitude", or(str(r, "latitude"), "0"), "longitude", or(str(r, "longitude"), "0"),
                "message", or(str(r, "message"), ""), "resourceChannel", "自主开发", "resourcesStatus", 1,
                "ownerId", me, "firstTime", now, "assignerTime", now, "businessCode", "YW" + id));
        contacts.add(obj("contactsId", "C" + next(), "resourcesId", id, "customerName", name, "customerPhoner", phone,
                "customerAddress", address, "latitude", or(str(r, "latitude"), "0"),
                "longitude", or(str(r, "longitude"), "0"), "isMainCon", 1));
        return obj("resourcesId", id);
    }

    private Object getByPid(JSONObject r) {
        String pid = or(str(r, "pid"), "0");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : regions) {
            if (!pid.equals(g.getString("pid"))) continue;
            List<JSONObject> children = new ArrayList<>();
            for (JSONObject c : regions) if (g.getString("id").equals(c.getString("pid"))) children.add(pick(c, "id", "name", "pid"));
            JSONObject o = pick(g, "id", "name", "pid");
            o.put("conRegionChild", children);
            list.add(o);
        }
        return obj("conRegions", list);
    }

    private Object twoWayRedial(String me, JSONObject r) {
        JSONObject s = salesman(me);
        calls.add(obj("callId", "CL" + next(), "salesmanId", me, "number", or(str(r, "number"), s.getString("xNumber")),
                "from", or(str(r, "from"), s.getString("phone")), "to", need(r, "被叫号码不能为空", "to"),
                "callTime", System.currentTimeMillis()));
        return null;
    }

    // ---- files ----

    /** Keeps an uploaded file and answers the path it is served at (joined to host). */
    String storeFile(String fileName, String type, byte[] bytes) {
        String name = fileName == null ? "" : fileName;
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 && name.length() - dot <= 6 ? name.substring(dot).replaceAll("[^.A-Za-z0-9]", "") : "";
        String path = "/files/" + UUID.randomUUID().toString().replace("-", "") + ext;
        if (type == null || type.contains("*")) type = URLConnection.guessContentTypeFromName(name); // the app sends image/*
        files.put(path, new Stored(type == null ? "application/octet-stream" : type, bytes));
        return path;
    }

    /** A stored file or the APK of the latest version, or null. */
    Stored file(String path) {
        if (path.equals("/download/" + version.getString("apk"))) {
            // Whatever apk the version names, the download is always these same 22 fixed bytes,
            // and no package file is stored or built.
            byte[] emptyZip = new byte[22];
            emptyZip[0] = 'P';
            emptyZip[1] = 'K';
            emptyZip[2] = 5;
            emptyZip[3] = 6;
            return new Stored("application/vnd.android.package-archive", emptyZip);
        }
        return files.get(path);
    }

    // ---- lookups ----

    private JSONObject lead(String id) {
        JSONObject l = find(leads, "resourcesId", id);
        if (l == null || l.getIntValue("resourcesStatus") == 0) throw new Fail("资源不存在");
        return l;
    }

    private static JSONObject mine(JSONObject l, String me) {
        if (!me.equals(l.getString("ownerId"))) throw new Fail("不是您的资源");
        return l;
    }

    private JSONObject salesman(String id) {
        JSONObject s = find(salesmen, "id", id);
        if (s == null) throw new Fail("业务员不存在");
        return s;
    }

    private JSONObject salesmanByPhone(String phone) {
        return find(salesmen, "phone", phone);
    }

    private JSONObject visitingLead(String me) {
        for (JSONObject l : leads) if (me.equals(l.getString("ownerId")) && l.getString("currentVisitId") != null) return l;
        return null;
    }

    private String gradePicUrl(JSONObject s) {
        return host + "/files/grade-" + s.getString("salesmanGradeId") + ".png";
    }

    private String statusName(int status) {
        for (JSONObject s : statuses) if (s.getIntValue("resourceStatus") == status) return s.getString("statusName");
        return "";
    }

    private JSONObject bizChild(String id) {
        for (JSONObject b : businessTypes) {
            for (Object c : b.getJSONArray("children")) if (((JSONObject) c).getString("id").equals(id)) return (JSONObject) c;
        }
        return null;
    }

    private String parentOf(JSONObject child) {
        for (JSONObject b : businessTypes) if (b.getJSONArray("children").contains(child)) return b.getString("id");
        return null;
    }

    private String businessName(JSONObject l) {
        JSONObject c = bizChild(l.getString("operationTypeId"));
        return c == null ? "" : c.getString("businessName");
    }

    private List<JSONObject> businessTypes(boolean withChildren) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject b : businessTypes) {
            JSONObject o = pick(b, "id", "businessName");
            if (withChildren) {
                List<JSONObject> children = new ArrayList<>();
                for (Object c : b.getJSONArray("children")) children.add(pick((JSONObject) c, "id", "businessName"));
                o.put("children", children);
            }
            list.add(o);
        }
        return list;
    }

    private long nextFollowTime(JSONObject l) {
        return l.get("nextFollowTime") != null ? l.getLongValue("nextFollowTime") : l.getLongValue("firstTime");
    }

    private boolean canInvalid(JSONObject l) {
        int st = l.getIntValue("resourcesStatus");
        return st >= 1 && st <= 3 && !byLead(visits, l, "visitTime").isEmpty();
    }

    /** Records of a lead, newest first by the given time. */
    private static List<JSONObject> byLead(List<JSONObject> records, JSONObject l, String timeKey) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : records) if (l.getString("resourcesId").equals(o.getString("resourcesId"))) rows.add(o);
        rows.sort(Comparator.comparingLong((JSONObject o) -> o.getLongValue(timeKey)).reversed());
        return rows;
    }

    private String rid(JSONObject r) {
        return need(r, "缺少资源id", "resourcesId", "resourceId");
    }

    private int next() {
        return ++seq;
    }

    // ---- helpers ----

    /** One page of rows: page counts from 1, pageSize defaults to 10. */
    static <T> List<T> page(List<T> rows, JSONObject r) {
        int size = r.getIntValue("pageSize") > 0 ? r.getIntValue("pageSize") : 10;
        int from = (int) Math.min(rows.size(), (Math.max(1, r.getIntValue("page")) - 1L) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** An ordered JSON object from key, value pairs; null values are left out. */
    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static JSONObject pick(JSONObject from, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys) if (from.get(k) != null) o.put(k, from.get(k));
        return o;
    }

    static JSONObject find(List<JSONObject> list, String key, String value) {
        if (value == null) return null;
        for (JSONObject o : list) if (value.equals(o.getString(key))) return o;
        return null;
    }

    /** The first of the keys that is present and not blank, trimmed. */
    static String str(JSONObject r, String... keys) {
        for (String k : keys) {
            String v = r.getString(k);
            if (v != null && !v.trim().isEmpty()) return v.trim();
        }
        return null;
    }

    static String need(JSONObject r, String msg, String... keys) {
        String v = str(r, keys);
        if (v == null) throw new Fail(msg);
        return v;
    }

    static String or(String v, String fallback) {
        return v != null ? v : fallback;
    }

    static int intOf(String v) {
        try {
            return v == null ? 0 : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A comma-separated filter as a set, or null for no filter. */
    static Set<String> csv(String v) {
        if (v == null) return null;
        Set<String> set = new HashSet<>();
        for (String p : v.split(",")) if (!p.trim().isEmpty()) set.add(p.trim());
        return set.isEmpty() ? null : set;
    }

    /** Milliseconds, or a date as the app writes it ("2018-7-21 9:05", "2018-07-21"); null if neither. */
    static Long time(String v) {
        if (v.matches("\\d{10,}")) return Long.parseLong(v);
        for (String f : new String[]{"yyyy-M-d H:m:s", "yyyy-M-d H:m", "yyyy-M-d"}) {
            SimpleDateFormat format = new SimpleDateFormat(f, Locale.US);
            format.setLenient(false);
            try {
                return format.parse(v).getTime();
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    static boolean sameDay(long a, long b) {
        Calendar x = Calendar.getInstance(), y = Calendar.getInstance();
        x.setTimeInMillis(a);
        y.setTimeInMillis(b);
        return x.get(Calendar.YEAR) == y.get(Calendar.YEAR) && x.get(Calendar.DAY_OF_YEAR) == y.get(Calendar.DAY_OF_YEAR);
    }

    static boolean today(JSONObject o, String key) {
        return o.get(key) != null && sameDay(o.getLongValue(key), System.currentTimeMillis());
    }

    static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    /** Draws text into a PNG: a noisy image code, or a plain grade badge. */
    private byte[] png(String text, boolean noise) {
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xF3F6FA));
        g.fillRect(0, 0, 120, 44);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int i = 0; noise && i < 8; i++) {
            g.setColor(new Color(random.nextInt(0xFFFFFF)));
            g.drawLine(random.nextInt(120), random.nextInt(44), random.nextInt(120), random.nextInt(44));
        }
        for (int i = 0; i < text.length(); i++) {
            g.setColor(noise ? new Color(random.nextInt(150), random.nextInt(150), random.nextInt(150)) : new Color(0xFF8A00));
            g.drawString(text.substring(i, i + 1), 14 + i * 26, 32 + (noise ? random.nextInt(7) - 3 : 0));
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static List<JSONObject> list(JSONObject seed, String key) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray a = seed.getJSONArray(key);
        if (a != null) for (Object o : a) list.add((JSONObject) o);
        return list;
    }

    /** Turns the seed's "-3d", "+2h", "-30m" values of the *Time keys into milliseconds from now. */
    private static void relativeTimes(Object node, long now) {
        Pattern p = Pattern.compile("([+-]\\d+)([dhm])");
        if (node instanceof JSONArray) {
            for (Object o : (JSONArray) node) relativeTimes(o, now);
        } else if (node instanceof JSONObject) {
            for (Map.Entry<String, Object> e : ((JSONObject) node).entrySet()) {
                Matcher m = e.getValue() instanceof String ? p.matcher((String) e.getValue()) : null;
                if (e.getKey().endsWith("Time") && m != null && m.matches()) {
                    long unit = m.group(2).equals("d") ? DAY : m.group(2).equals("h") ? HOUR : MINUTE;
                    e.setValue(now + Long.parseLong(m.group(1)) * unit);
                } else {
                    relativeTimes(e.getValue(), now);
                }
            }
        }
    }
}
