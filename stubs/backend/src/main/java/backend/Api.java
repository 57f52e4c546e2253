/*
 * Stand-in for the app's backend server: every route of the app's ServerInterface (plus
 * course/course/app/cullingCourse), each answer computed from the request and the Store.
 */
package backend;

import static backend.Backend.envelope;
import static backend.Backend.map;
import static backend.Store.filter;
import static backend.Store.find;

import backend.Backend.Call;
import backend.Backend.Fail;
import backend.Backend.Reply;
import backend.Store.*;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;

class Api {
    interface Route { Object run(Call c) throws IOException; }

    /** Profile fields that sys/user/app/edit may change. */
    private static final Set<String> EDITABLE = Set.of("realName", "avatar", "sex", "birthday", "education",
            "school", "speciality", "graduateDate", "levelCert", "workLife", "intentionPost", "intentionProvinceCode",
            "intentionProvinceName", "intentionSalary", "intentionCityCode", "intentionCityName", "contactEmail",
            "file", "isEmploy");

    private final Store store;
    private final Random random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();

    Api(Store s) {
        store = s;
        // account and profile
        routes.put("sys/app/smsCode", this::smsCode);
        routes.put("sys/app/login", this::login);
        routes.put("sys/app/getToken", this::checkToken);
        routes.put("sys/app/logout", c -> { c.user(); s.tokens.remove(c.token()); return null; });
        routes.put("sys/app/deleteUser", this::deleteUser);
        routes.put("sys/user/app/queryById", c -> myModel(c, c.user()));
        routes.put("sys/user/app/edit", this::editUser);
        routes.put("sys/common/uploadOss", this::upload);
        routes.put("appversion/appVersion/app/checkVersion", this::version);
        // ads
        routes.put("banner/banner/app/V2/list", c -> s.ads.stream().map(a -> ad(c, a)).toList());
        routes.put("advertisement/advertisement/app/list", c -> s.banners.stream().map(b -> banner(c, b)).toList());
        // courses
        routes.put("plate/plate/app/list", c -> s.plates.stream()
                .map(p -> map("name", p.name, "courseCategoryKey", p.courseCategoryKey, "des", p.des)).toList());
        routes.put("course/course/app/list", this::courseList);
        routes.put("course/course/app/hotCourseDesc", c -> c.page(rows(c, s.courses.stream()
                .sorted(Comparator.comparingLong((Course co) -> co.pageViews).reversed()).toList())));
        routes.put("course/course/app/cullingCourse", c -> c.page(rows(c, filter(s.courses, co -> co.culling))));
        routes.put("course/course/app/queryCourseItem", this::courseDetail);
        routes.put("course/course/app/appMyFavorite", this::toggleFavorite);
        routes.put("course/course/app/favoritelist", c -> { User u = c.user();
            return c.page(rows(c, reversed(filter(s.favorites, f -> f.userId().equals(u.id))).stream()
                    .map(f -> s.course(f.courseId())).filter(Objects::nonNull).toList())); });
        routes.put("course/course/app/myCourseList", c -> { User u = c.user();
            return c.page(rows(c, reversed(filter(s.purchases, p -> p.userId().equals(u.id))).stream()
                    .map(p -> s.course(p.courseId())).filter(Objects::nonNull).toList())); });
        routes.put("course/course/app/confirmCourseOrder", c -> { User u = c.user(); course(c.q("courseId"));
            return map("integral", u.integral); });
        routes.put("courseorder/courseOrder/app/payment", this::buyCourse);
        routes.put("course/course/shareUrl/", c -> c.base() + "share/course/" + course(c.args[0]).id);
        // learning records
        routes.put("learndetail/learnDetail/app/list", this::learnList);
        routes.put("learndetail/learnDetail/app/addAndUpdate", this::learnSave);
        routes.put("learndetail/learnDetail/app/deleteBatch", c -> { User u = c.user();
            List<String> ids = Arrays.asList(c.q("ids").split(","));
            s.learnRecords.removeIf(r -> r.userId.equals(u.id) && (ids.contains(r.courseId) || ids.contains(r.id)));
            return null; });
        // practice questions
        routes.put("brushcategory/brushCategory/app/list", c -> s.questionCategories.stream()
                .sorted(Comparator.comparingInt(q -> q.sorted)).map(q -> map("id", q.id, "name", q.name, "sorted", q.sorted)).toList());
        routes.put("question/question/app/list", this::randomQuestions);
        routes.put("questionrecord/questionRecord/app/add", this::addQuestionRecord);
        routes.put("questionrecord/questionRecord/app/list", c -> { User u = c.user();
            return c.page(reversed(filter(s.questionRecords, r -> r.userId().equals(u.id)))); });
        // campuses, classes, teachers, exam notices
        routes.put("campus/sysCampus/app/list", c -> s.campuses.stream()
                .sorted(Comparator.comparingInt(x -> x.sort)).map(x -> campus(c, x)).toList());
        routes.put("campus/sysCampus/app/queryById", c -> campus(c, campusById(c.q("id"))));
        routes.put("teacher/teacher/app/list", c -> c.page(filter(s.teachers, t -> matches(c.q("campusId"), t.campusId))
                .stream().map(t -> teacher(c, t)).toList()));
        routes.put("clazz/sysClazz/app/list", c -> { User u = c.userOrNull();
            return c.page(filter(s.classes, k -> matches(c.q("campusId"), k.campusId)).stream().map(k -> clazz(c, u, k)).toList()); });
        routes.put("clazz/sysClazz/app/queryById", c -> clazz(c, c.userOrNull(), clazzById(c.q("id"))));
        routes.put("clazz/sysClazz/app/signup/list", c -> { User u = c.user();
            return c.page(reversed(filter(s.signups, x -> x.userId().equals(u.id))).stream()
                    .map(x -> find(s.classes, k -> k.id.equals(x.clazzId()))).filter(Objects::nonNull).map(k -> clazz(c, u, k)).toList()); });
        routes.put("registerinfo/signUp", this::signUp);
        routes.put("begintest/beginTest/app/list", c -> c.page(filter(s.beginTests, b -> matches(c.q("campusId"), b.campusId))
                .stream().map(b -> map("id", b.id, "name", b.name, "campusName", campusName(b.campusId),
                        "testBeginTime", b.testBeginTime, "testEndTime", b.testEndTime)).toList()));
        // online exams
        routes.put("examination/examination/app/queryByExamId", this::exam);
        routes.put("examination/examination/app/addPaper", this::submitPaper);
        routes.put("examrecord/examRecord/app/list", this::examRecords);
        // recruitment, customer service
        routes.put("recruitpost/recruitPost/app/list", this::recruitPosts);
        routes.put("customerservice/customerService/list", c -> c.page(s.customerService.stream()
                .map(k -> map("title", k.title, "phone", k.phone, "remark", k.remark)).toList()));
        // points, recharge
        routes.put("integraldetail/integralDetail/app/list", c -> { User u = c.user();
            return c.page(reversed(filter(s.pointsHistory, p -> p.userId().equals(u.id))).stream()
                    .map(p -> map("type", p.type(), "createTime", p.createTime(), "remark", p.remark(), "value", p.value())).toList()); });
        routes.put("iapmanager/iapManager/app/list", c -> s.iapPackages.stream()
                .map(p -> map("id", p.id, "iapId", p.iapId, "money", p.money, "integel", p.integel)).toList());
        routes.put("payorder/payOrder/app/add", this::createPayOrder);
        routes.put("payorder/payOrder/app/queryByOrderNo", c -> payOrderDetail(order(c.user(), c.q("orderNo"))));
        routes.put("alipay/apppay/", this::alipay);
        routes.put("wx-pay/apppay/", this::weixin);
    }

    /** The envelope for path, or null when no route has that path. */
    Map<String, Object> answer(String path, Call c) throws IOException {
        Route r = routes.get(path);
        if (r == null) for (Map.Entry<String, Route> e : routes.entrySet()) {
            if (e.getKey().endsWith("/") && path.startsWith(e.getKey()) && path.length() > e.getKey().length()) {
                r = e.getValue();
                c.args = path.substring(e.getKey().length()).split("/");
            }
        }
        if (r == null) return null;
        try {
            Object result = r.run(c);
            return result instanceof Reply rep ? envelope(true, 200, rep.message(), rep.result())
                    : envelope(true, 200, "操作成功!", result);
        } catch (Fail f) {
            return envelope(false, f.code, f.getMessage(), null);
        }
    }

    // ---------------------------------------------------------------- account

    private Object smsCode(Call c) {
        String phone = c.b("mobile");
        if (!phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1_000_000));
        store.smsCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return null;
    }

    private void useCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(store.smsCodes.get(phone))) throw new Fail("验证码错误");
        store.smsCodes.remove(phone);
    }

    private Object login(Call c) {
        String phone = c.b("phone");
        useCode(phone, c.b("smscode"));
        User u = find(store.users, x -> x.phone.equals(phone));
        if (u == null) {
            u = new User();
            u.id = store.nextId("u");
            u.phone = phone;
            u.createTime = Store.now();
            store.users.add(u);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        store.tokens.put(token, u.id);
        return account(c, token, u);
    }

    private Object checkToken(Call c) {
        String token = c.q("token").isEmpty() ? c.token() : c.q("token");
        String id = store.tokens.get(token);
        User u = id == null ? null : store.user(id);
        if (u == null) throw new Fail("token已失效");
        return account(c, token, u);
    }

    private Object deleteUser(Call c) {
        User u = c.user();
        String phone = c.b("phone");
        if (!phone.equals(u.phone)) throw new Fail("手机号与当前账号不符");
        useCode(phone, c.b("smscode"));
        store.users.remove(u);
        store.tokens.values().removeIf(u.id::equals);
        store.favorites.removeIf(x -> x.userId().equals(u.id));
        store.purchases.removeIf(x -> x.userId().equals(u.id));
        store.learnRecords.removeIf(x -> x.userId.equals(u.id));
        store.questionRecords.removeIf(x -> x.userId().equals(u.id));
        store.examRecords.removeIf(x -> x.userId().equals(u.id));
        store.signups.removeIf(x -> x.userId().equals(u.id));
        store.payOrders.removeIf(x -> x.userId.equals(u.id));
        store.pointsHistory.removeIf(x -> x.userId().equals(u.id));
        return "注销成功";
    }

    private Map<String, Object> account(Call c, String token, User u) {
        return map("token", token, "userInfo", map("id", u.id, "username", u.phone, "realname", u.realName,
                "avatar", c.url(u.avatar), "birthday", u.birthday, "sex", u.sex, "email", u.contactEmail, "phone", u.phone,
                "orgCodeTxt", null, "status", "1", "delFlag", "0", "workNo", null, "post", null, "telephone", null,
                "createBy", null, "createTime", u.createTime, "updateBy", null, "updateTime", null, "activitiSync", null,
                "userIdentity", null, "departIds", null, "relTenantIds", null, "clientId", null,
                "integral", String.valueOf(u.integral)));
    }

    private Map<String, Object> myModel(Call c, User u) {
        return map("avatar", c.url(u.avatar), "phone", u.phone, "realName", u.realName, "integral", u.integral,
                "level", u.level, "sex", u.sex, "birthday", u.birthday, "education", u.education, "school", u.school,
                "speciality", u.speciality, "graduateDate", u.graduateDate, "levelCert", u.levelCert,
                "workLife", u.workLife, "intentionPost", u.intentionPost, "intentionProvinceCode", u.intentionProvinceCode,
                "intentionProvinceName", u.intentionProvinceName, "intentionSalary", u.intentionSalary,
                "intentionCityCode", u.intentionCityCode, "intentionCityName", u.intentionCityName,
                "contactEmail", u.contactEmail, "file", c.url(u.file), "isEmploy", u.isEmploy);
    }

    /** Applies the profile keys sent; a blank realName or avatar (sent with every edit) is ignored. */
    private Object editUser(Call c) {
        User u = c.user();
        for (Map.Entry<String, JsonElement> e : c.json().entrySet()) {
            String key = e.getKey(), value = c.b(key);
            if (!EDITABLE.contains(key) || value.isEmpty() && (key.equals("realName") || key.equals("avatar"))) continue;
            try {
                User.class.getField(key).set(u, value);
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException(ex);
            }
        }
        return new Reply("编辑成功!", null);
    }

    /** Keeps the uploaded bytes; the URL is answered in message (where the app reads it) and result. */
    private Object upload(Call c) {
        c.user();
        Object[] file = c.multipartFile();
        if (file == null) throw new Fail("未收到文件");
        String name = store.nextId("up") + "-" + ((String) file[0]).replaceAll("[^A-Za-z0-9._-]", "_");
        store.files.put(name, (byte[]) file[1]);
        String url = c.url(name);
        return new Reply(url, url);
    }

    private Object version(Call c) {
        AppVersion v = store.appVersion;
        return map("id", "1", "createBy", null, "createTime", v.createTime, "updateBy", null, "updateTime", null,
                "address", c.url(v.apk), "versionNum", v.versionNum, "forceUpgrade", v.forceUpgrade,
                "content", v.content, "versionCode", v.versionCode);
    }

    // ---------------------------------------------------------------- ads

    private Map<String, Object> ad(Call c, Ad a) {
        return map("name", a.name, "linkUrl", a.linkUrl, "advertisementUrl", c.url(a.advertisementUrl),
                "advertisementPosition", a.advertisementPosition, "detailsUrl", c.url(a.detailsUrl),
                "detailType", a.detailType, "courseList", rows(c, a.courseIds.stream().map(store::course).filter(Objects::nonNull).toList()));
    }

    private Map<String, Object> banner(Call c, Banner b) {
        Course co = b.courseId == null ? null : store.course(b.courseId);
        return map("title", b.title, "imgUrl", c.url(b.imgUrl), "position", b.position, "detailType", b.detailType,
                "courseId", b.courseId, "courseName", co == null ? null : co.courseName, "detailImg", c.url(b.detailImg));
    }

    // ---------------------------------------------------------------- courses

    private Course course(String id) {
        Course co = store.course(id);
        if (co == null) throw new Fail("课程不存在");
        return co;
    }

    private String teacherName(Course co) {
        Teacher t = store.teacher(co.teacherId);
        return t == null ? "" : t.teacherName;
    }

    /** A course as the list screens read it; price "1" is the app's mark for a free course. */
    private Map<String, Object> row(Call c, Course co) {
        Plate p = store.plate(co.courseCategoryKey);
        return map("id", co.id, "courseName", co.courseName, "coverImage", c.url(co.coverImage),
                "courseStudy", co.courseStudy, "courseCategoryName", p == null ? "" : p.name,
                "courseCategoryKey", co.courseCategoryKey, "pageViews", String.valueOf(co.pageViews),
                "price", co.price == 0 ? "1" : String.valueOf(co.price), "teacherName", teacherName(co),
                "freeTarget", co.freeTarget);
    }

    private List<Map<String, Object>> rows(Call c, List<Course> list) {
        return list.stream().map(co -> row(c, co)).toList();
    }

    /** By category key, by a part of the name, or by teacher: whichever the query gives. */
    private Object courseList(Call c) {
        String key = c.q("courseCategoryKey"), name = c.q("courseName"), teacher = c.q("teacherId");
        return c.page(rows(c, filter(store.courses, co -> matches(key, co.courseCategoryKey)
                && co.courseName.contains(name) && matches(teacher, co.teacherId))));
    }

    private Object courseDetail(Call c) {
        User u = c.userOrNull();
        Course co = course(c.q("courseId"));
        co.pageViews++;
        boolean memberFree = Store.memberFree(u, co);
        List<LearnRecord> mine = u == null ? List.of()
                : filter(store.learnRecords, r -> r.userId.equals(u.id) && r.courseId.equals(co.id));
        LearnRecord last = mine.isEmpty() ? null : mine.get(mine.size() - 1);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Item it : co.items) {
            LearnRecord r = find(mine, x -> x.courseItemId.equals(it.id));
            items.add(map("itemcourseId", it.id, "itemCourseName", it.name, "itemVideoId", it.videoId,
                    "itemPageViews", co.pageViews, "itemCoverImage", c.url(co.coverImage), "videoTimes", it.videoTimes,
                    "isFree", co.price == 0 || memberFree ? 1 : it.isFree, "itemTeacherName", teacherName(co),
                    "itemPrice", String.valueOf(co.price), "learnProgress", r == null ? 0 : r.learnProgress,
                    "tryProgress", it.tryProgress));
        }
        Plate p = store.plate(co.courseCategoryKey);
        return map("courseId", co.id, "courseCategoryName", p == null ? "" : p.name,
                "favorite", u != null && store.favorite(u, co), "purchase", u != null && store.bought(u, co),
                "userLevel", u == null ? 0 : u.level, "memberFree", memberFree, "freeTarget", co.freeTarget,
                "price", (long) co.price, "pageViews", co.pageViews, "teacherName", teacherName(co),
                "description", co.description, "images", c.urls(co.images), "wxShareImage", c.url(co.wxShareImage),
                "defaultName", co.courseName, "lastCourseItemId", last == null ? null : last.courseItemId,
                "lastLearnProgress", last == null ? 0 : last.learnProgress, "courseItemList", items);
    }

    /** Adds or removes the favourite; answers the new state. */
    private Object toggleFavorite(Call c) {
        User u = c.user();
        Course co = course(c.q("courseId"));
        if (store.favorites.removeIf(f -> f.userId().equals(u.id) && f.courseId().equals(co.id))) return false;
        store.favorites.add(new Favorite(u.id, co.id, Store.now()));
        return true;
    }

    /** Pays a course with points: refused when the balance is too low; VIP-free courses cost nothing. */
    private Object buyCourse(Call c) {
        User u = c.user();
        Course co = course(c.b("courseId"));
        if (store.bought(u, co)) return map("integral", u.integral);
        int price = co.price == 0 || Store.memberFree(u, co) ? 0 : co.price;
        if (u.integral < price) throw new Fail("积分不足，请先充值（需要" + price + "积分，当前" + u.integral + "积分）");
        u.integral -= price;
        String now = Store.now();
        store.purchases.add(new Purchase(u.id, co.id, price, now));
        if (price > 0) store.pointsHistory.add(new PointsEntry(u.id, 2, price, "购买课程：" + co.courseName, now));
        return map("integral", u.integral);
    }

    // ---------------------------------------------------------------- learning records

    /** The user's latest record of each course, newest first. */
    private Object learnList(Call c) {
        User u = c.user();
        Set<String> seen = new HashSet<>();
        List<Map<String, Object>> out = new ArrayList<>();
        for (LearnRecord r : reversed(filter(store.learnRecords, x -> x.userId.equals(u.id)))) {
            Course co = store.course(r.courseId);
            if (co == null || !seen.add(r.courseId)) continue;
            Map<String, Object> m = row(c, co);
            m.putAll(map("courseItemName", r.courseItemName, "videoTimes", r.videoTimes, "sysUserId", u.id,
                    "learnProgress", r.learnProgress, "courseItemId", r.courseItemId, "courseId", r.courseId));
            out.add(m);
        }
        return c.page(out);
    }

    /** Upserts by (user, chapter); the course and length come from the chapter when it is known. */
    private Object learnSave(Call c) {
        User u = c.user();
        String itemId = c.b("courseItemId");
        Course co = find(store.courses, x -> find(x.items, i -> i.id.equals(itemId)) != null);
        if (co == null) co = course(c.b("courseId"));
        Item item = find(co.items, i -> i.id.equals(itemId));
        if (item == null) throw new Fail("章节不存在");
        LearnRecord r = find(store.learnRecords, x -> x.userId.equals(u.id) && x.courseItemId.equals(itemId));
        if (r == null) {
            r = new LearnRecord();
            r.id = store.nextId("l");
            r.userId = u.id;
            r.courseItemId = itemId;
        }
        store.learnRecords.remove(r);
        store.learnRecords.add(r); // kept in order of last update
        r.courseId = co.id;
        r.courseItemName = c.b("courseItemName").isEmpty() ? item.name : c.b("courseItemName");
        r.learnProgress = Math.max(0, c.bInt("learnProgress"));
        r.videoTimes = item.videoTimes;
        r.updateTime = Store.now();
        return null;
    }

    // ---------------------------------------------------------------- practice questions

    private Object randomQuestions(Call c) {
        int count = Call.toInt(c.q("count"));
        List<Question> pool = filter(store.questions, q -> matches(c.q("categoryId"), q.categoryId));
        Collections.shuffle(pool, random);
        return pool.subList(0, Math.min(pool.size(), count <= 0 ? 10 : count)).stream()
                .map(q -> map("title", q.title, "type", q.type, "optiona", q.optiona, "optionb", q.optionb,
                        "optionc", q.optionc, "optiond", q.optiond, "optione", q.optione, "answer", q.answer,
                        "optionaImg", c.url(q.optionaImg), "optionbImg", c.url(q.optionbImg), "optioncImg", c.url(q.optioncImg),
                        "optiondImg", c.url(q.optiondImg), "optioneImg", c.url(q.optioneImg))).toList();
    }

    private Object addQuestionRecord(Call c) {
        User u = c.user();
        store.questionRecords.add(new QuestionRecord(store.nextId("qr"), u.id, c.bInt("correctCount"),
                c.bInt("errorCount"), c.bInt("questionCount"), c.bInt("duration"), Store.now()));
        return null;
    }

    // ---------------------------------------------------------------- campuses and classes

    private Campus campusById(String id) {
        Campus x = store.campus(id);
        if (x == null) throw new Fail("校区不存在");
        return x;
    }

    private String campusName(String id) {
        Campus x = store.campus(id);
        return x == null ? "" : x.campusName;
    }

    private Map<String, Object> campus(Call c, Campus x) {
        return map("id", x.id, "createBy", "admin", "updateBy", "admin", "updateTime", x.updateTime,
                "introduceUrl", c.url(x.introduceUrl), "coverUrl", c.url(x.coverUrl), "campusName", x.campusName, "sort", x.sort);
    }

    private Map<String, Object> teacher(Call c, Teacher t) {
        return map("id", t.id, "headUrl", c.url(t.headUrl), "teacherName", t.teacherName, "description", t.description,
                "teacherTitle", t.teacherTitle, "coverImage", c.url(t.coverImage),
                "courseQty", String.valueOf(filter(store.courses, co -> t.id.equals(co.teacherId)).size()));
    }

    private Clazz clazzById(String id) {
        Clazz k = find(store.classes, x -> x.id.equals(id));
        if (k == null) throw new Fail("班级不存在");
        return k;
    }

    /** signup is "1" when the caller has booked the class, else "0". */
    private Map<String, Object> clazz(Call c, User u, Clazz k) {
        boolean booked = u != null && find(store.signups, x -> x.userId().equals(u.id) && x.clazzId().equals(k.id)) != null;
        return map("id", k.id, "campusId", k.campusId, "campusName", campusName(k.campusId), "clazzName", k.clazzName,
                "clazz", k.clazz, "cover", c.url(k.cover), "price", k.price, "startDate", k.startDate,
                "closingDate", k.closingDate, "detail", c.urls(k.detail), "signup", booked ? "1" : "0");
    }

    private Object signUp(Call c) {
        User u = c.user();
        Clazz k = clazzById(c.b("clazzId"));
        if (find(store.signups, x -> x.userId().equals(u.id) && x.clazzId().equals(k.id)) != null)
            throw new Fail("您已预约过该班级");
        store.signups.add(new Signup(u.id, k.id, k.campusId, Store.now()));
        return "预约成功";
    }

    // ---------------------------------------------------------------- online exams

    private Exam examById(String id) {
        Exam e = find(store.exams, x -> x.id.equals(id));
        if (e == null) throw new Fail("考试不存在");
        return e;
    }

    /** The exam for the caller, without its answers. */
    private Object exam(Call c) {
        User u = c.user();
        Exam e = examById(c.q("examId"));
        List<Map<String, Object>> qs = e.questions.stream().map(q -> map("questionId", q.id, "title", q.title,
                "type", q.type, "optiona", q.optiona, "optionb", q.optionb, "optionc", q.optionc, "optiond", q.optiond,
                "optione", q.optione, "optionaImg", c.url(q.optionaImg), "optionbImg", c.url(q.optionbImg),
                "optioncImg", c.url(q.optioncImg), "optiondImg", c.url(q.optiondImg), "optioneImg", c.url(q.optioneImg),
                "optionaSelect", false, "optionbSelect", false, "optioncSelect", false, "optiondSelect", false,
                "optioneSelect", false, "score", String.valueOf(q.score))).toList();
        return map("sysName", u.realName.isEmpty() ? u.phone : u.realName, "avatar", c.url(u.avatar),
                "examName", e.examName, "examDuration", e.examDuration, "startTime", e.startTime,
                "endTime", e.endTime, "questionDtos", qs);
    }

    private static Set<String> letters(String answer) {
        Set<String> s = new TreeSet<>();
        for (String p : answer == null ? new String[0] : answer.split(",")) if (!p.isBlank()) s.add(p.trim().toUpperCase());
        return s;
    }

    /** Grades each answer against the stored one (as letter sets) and keeps the record. */
    private Object submitPaper(Call c) {
        User u = c.user();
        Exam e = examById(c.b("examId"));
        Map<String, String> given = new HashMap<>();
        JsonElement list = c.json().get("questionAnswerDtos");
        if (list != null && list.isJsonArray()) for (JsonElement a : list.getAsJsonArray()) {
            if (!a.isJsonObject()) continue;
            JsonElement id = a.getAsJsonObject().get("questionId"), ans = a.getAsJsonObject().get("userAnswer");
            if (id != null && id.isJsonPrimitive() && ans != null && ans.isJsonPrimitive()) given.put(id.getAsString(), ans.getAsString());
        }
        long score = 0;
        for (Question q : e.questions) if (given.containsKey(q.id) && letters(given.get(q.id)).equals(letters(q.answer))) score += q.score;
        long duration = Math.max(0, c.bInt("duration"));
        store.examRecords.add(new ExamRecord(store.nextId("er"), u.id, e.id, score, duration, Store.now()));
        return map("duration", duration, "score", score);
    }

    /** A bare array (the page slice), as the app parses it. */
    private Object examRecords(Call c) {
        User u = c.user();
        return c.slice(reversed(filter(store.examRecords, r -> r.userId().equals(u.id)))).stream().map(r -> {
            Exam e = find(store.exams, x -> x.id.equals(r.examId()));
            return map("username", u.realName.isEmpty() ? u.phone : u.realName, "createTime", r.createTime(),
                    "phone", u.phone, "examName", e == null ? "" : e.examName, "score", String.valueOf(r.score()));
        }).toList();
    }

    // ---------------------------------------------------------------- recruitment

    /** Filters: name and companyName (part of), codes (equal), welfareTreatment (all tags present). */
    private Object recruitPosts(Call c) {
        Set<String> welfare = new HashSet<>(Arrays.asList(c.q("welfareTreatment").split(",")));
        welfare.remove("");
        List<RecruitPost> found = filter(store.recruitPosts, p -> p.name.contains(c.q("name"))
                && p.companyName.contains(c.q("companyName"))
                && Arrays.asList(p.welfareTreatment.split(",")).containsAll(welfare)
                && matches(c.q("education"), p.education) && matches(c.q("workLife"), p.workLife)
                && matches(c.q("salaryRange"), p.salaryRange) && matches(c.q("provinceCode"), p.provinceCode)
                && matches(c.q("cityCode"), p.cityCode) && matches(c.q("areaCode"), p.areaCode));
        found.sort(Comparator.comparing((RecruitPost p) -> p.createTime).reversed());
        return c.page(found.stream().map(p -> map("id", p.id, "name", p.name, "education", p.education,
                "education_dictText", dict("education", p.education), "workLife", p.workLife,
                "workLife_dictText", dict("workLife", p.workLife), "salaryRange", p.salaryRange,
                "salaryRange_dictText", dict("salaryRange", p.salaryRange), "provinceName", p.provinceName,
                "cityName", p.cityName, "areaName", p.areaName, "createTime", p.createTime)).toList());
    }

    private String dict(String name, String code) {
        return store.dicts.getOrDefault(name, Map.of()).getOrDefault(code, "");
    }

    // ---------------------------------------------------------------- recharge orders (stay unpaid)

    private Object createPayOrder(Call c) {
        User u = c.user();
        IapPackage p = find(store.iapPackages, x -> x.id.equals(c.b("integralId")));
        if (p == null) throw new Fail("充值套餐不存在");
        PayOrder o = new PayOrder();
        o.id = store.nextId("po");
        o.orderNo = Long.parseLong(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.id.substring(2));
        o.userId = u.id;
        o.iapPackageId = p.id;
        o.payAmount = p.money;
        o.iapIntegralValue = p.integel;
        o.createTime = Store.now();
        store.payOrders.add(o);
        return map("type", o.type, "orderNo", o.orderNo);
    }

    private PayOrder order(User u, String orderNo) {
        PayOrder o = find(store.payOrders, x -> x.userId.equals(u.id) && String.valueOf(x.orderNo).equals(orderNo));
        if (o == null) throw new Fail("订单不存在");
        return o;
    }

    private Map<String, Object> payOrderDetail(PayOrder o) {
        return map("id", o.id, "createTime", o.createTime, "orderNo", String.valueOf(o.orderNo), "state", o.state,
                "payAmount", o.payAmount, "type", o.type, "payType", o.payType, "iapIntegralValue", o.iapIntegralValue);
    }

    /** The order string handed to the Alipay SDK (billing service: the order stays pending). */
    private Object alipay(Call c) {
        PayOrder o = order(c.user(), c.args[c.args.length - 1]);
        if (o.state != 1) throw new Fail("订单已支付");
        o.payType = 1;
        return "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + o.orderNo
                + "&total_amount=" + String.format("%d.%02d", o.payAmount / 100, o.payAmount % 100)
                + "&subject=" + o.iapIntegralValue + "points&timestamp=" + o.createTime.replace(' ', '+');
    }

    /** The parameters handed to the WeChat SDK (billing service: the order stays pending). */
    private Object weixin(Call c) {
        PayOrder o = order(c.user(), c.args[c.args.length - 1]);
        if (o.state != 1) throw new Fail("订单已支付");
        o.payType = 2;
        return map("appid", "stand-in", "partnerid", "stand-in", "prepayid", "wx" + o.orderNo,
                "noncestr", Long.toHexString(random.nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "sign", "unsigned");
    }

    // ---------------------------------------------------------------- helpers

    /** An empty filter matches everything. */
    private static boolean matches(String wanted, String value) {
        return wanted.isEmpty() || wanted.equals(value);
    }

    private static <T> List<T> reversed(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }
}
