/*
 * Stand-in for the app's backend server: its in-memory state. The catalogue (courses, campuses,
 * exams, posts, ...) is read from seed.json; users, sessions, orders and records are made at run
 * time. Fields are public so that tests can read and change the state directly.
 */
package backend;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Store {
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    // ---- catalogue, from seed.json
    public List<Plate> plates = new ArrayList<>();
    public List<Teacher> teachers = new ArrayList<>();
    public List<Course> courses = new ArrayList<>();
    public List<Campus> campuses = new ArrayList<>();
    public List<Clazz> classes = new ArrayList<>();
    public List<BeginTest> beginTests = new ArrayList<>();
    public List<Exam> exams = new ArrayList<>();
    public List<QuestionCategory> questionCategories = new ArrayList<>();
    public List<Question> questions = new ArrayList<>();
    public List<RecruitPost> recruitPosts = new ArrayList<>();
    public List<CustomerService> customerService = new ArrayList<>();
    public List<IapPackage> iapPackages = new ArrayList<>();
    public List<Ad> ads = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    public AppVersion appVersion = new AppVersion();
    /** Code tables for the recruit posts' *_dictText: dictionary name -> code -> text. */
    public Map<String, Map<String, String>> dicts = new HashMap<>();
    public List<User> users = new ArrayList<>();

    // ---- run-time state
    public Map<String, String> tokens = new HashMap<>();   // token -> user id
    public Map<String, String> smsCodes = new HashMap<>(); // phone -> last code sent
    public List<Favorite> favorites = new ArrayList<>();
    public List<Purchase> purchases = new ArrayList<>();
    public List<LearnRecord> learnRecords = new ArrayList<>();
    public List<QuestionRecord> questionRecords = new ArrayList<>();
    public List<ExamRecord> examRecords = new ArrayList<>();
    public List<Signup> signups = new ArrayList<>();
    public List<PayOrder> payOrders = new ArrayList<>();
    public List<PointsEntry> pointsHistory = new ArrayList<>();
    public Map<String, byte[]> files = new HashMap<>();    // uploaded file name -> bytes
    private int seq = 1000;

    /** A fresh state read from the seed.json resource. */
    public static Store seed() {
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(r, Store.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
    }

    public synchronized String nextId(String prefix) {
        return prefix + (++seq);
    }

    public static String now() {
        return LocalDateTime.now().format(TIME);
    }

    public static <T> T find(List<T> list, Predicate<T> p) {
        for (T t : list) if (p.test(t)) return t;
        return null;
    }

    public static <T> List<T> filter(List<T> list, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : list) if (p.test(t)) out.add(t);
        return out;
    }

    public User user(String id) { return find(users, u -> u.id.equals(id)); }
    public Course course(String id) { return find(courses, c -> c.id.equals(id)); }
    public Teacher teacher(String id) { return find(teachers, t -> t.id.equals(id)); }
    public Campus campus(String id) { return find(campuses, c -> c.id.equals(id)); }
    public Plate plate(String key) { return find(plates, p -> p.courseCategoryKey.equals(key)); }

    public boolean bought(User u, Course c) {
        return find(purchases, p -> p.userId().equals(u.id) && p.courseId().equals(c.id)) != null;
    }

    public boolean favorite(User u, Course c) {
        return find(favorites, f -> f.userId().equals(u.id) && f.courseId().equals(c.id)) != null;
    }

    /** freeTarget "1": free from VIP level 1 up; "2": free for level 2 only. */
    public static boolean memberFree(User u, Course c) {
        return u != null && ("1".equals(c.freeTarget) && u.level >= 1 || "2".equals(c.freeTarget) && u.level >= 2);
    }

    // ---- catalogue types (field names as in seed.json)
    public static class Plate { public String courseCategoryKey, name, des; }
    public static class Teacher { public String id, campusId, teacherName, teacherTitle, description, headUrl, coverImage; }
    public static class Course {
        public String id, courseName, coverImage, courseStudy, courseCategoryKey, teacherId, freeTarget = "";
        public String description, wxShareImage;
        public int price;           // points; 0 = free
        public long pageViews;
        public boolean culling;     // featured
        public List<String> images = new ArrayList<>();
        public List<Item> items = new ArrayList<>();
    }
    public static class Item { public String id, name, videoId; public int videoTimes, isFree, tryProgress; }
    public static class Campus { public String id, campusName, coverUrl, introduceUrl, updateTime; public int sort; }
    public static class Clazz {
        public String id, campusId, clazzName, clazz, cover, price, startDate, closingDate;
        public List<String> detail = new ArrayList<>();
    }
    public static class BeginTest { public String id, campusId, name, testBeginTime, testEndTime; }
    public static class Exam {
        public String id, examName, startTime, endTime;
        public int examDuration; // minutes
        public List<Question> questions = new ArrayList<>();
    }
    public static class QuestionCategory { public String id, name; public int sorted; }
    /** type 1 single, 2 multiple, 3 true/false; answer is letters, comma-joined ("A,C"). */
    public static class Question {
        public String id, categoryId, title, answer;
        public int type, score;
        public String optiona, optionb, optionc, optiond, optione;
        public String optionaImg, optionbImg, optioncImg, optiondImg, optioneImg;
    }
    public static class RecruitPost {
        public String id, name, companyName, education, workLife, salaryRange, welfareTreatment = "";
        public String provinceCode, provinceName, cityCode, cityName, areaCode, areaName, createTime;
    }
    public static class CustomerService { public String title, phone, remark; }
    public static class IapPackage { public String id, iapId; public int money, integel; } // money in fen
    public static class Ad {
        public String name, linkUrl = "", advertisementUrl, advertisementPosition, detailsUrl = "";
        public int detailType;
        public List<String> courseIds = new ArrayList<>();
    }
    public static class Banner { public String title, imgUrl, courseId, detailImg = ""; public int position, detailType; }
    public static class AppVersion { public String versionNum, content, apk, createTime; public int versionCode, forceUpgrade; }

    public static class User {
        public String id, phone, realName = "", avatar = "", createTime;
        public String sex = "", birthday = "", education = "", school = "", speciality = "", graduateDate = "";
        public String levelCert = "", workLife = "", intentionPost = "", intentionProvinceCode = "";
        public String intentionProvinceName = "", intentionSalary = "", intentionCityCode = "", intentionCityName = "";
        public String contactEmail = "", file = "", isEmploy = "0";
        public int integral; // points balance
        public int level;    // 0 registered, 1 normal VIP, 2 super VIP
    }

    // ---- run-time types
    public record Favorite(String userId, String courseId, String createTime) {}
    public record Purchase(String userId, String courseId, int points, String createTime) {}
    public record Signup(String userId, String clazzId, String campusId, String createTime) {}
    public record QuestionRecord(String id, String userId, int correctCount, int errorCount, int questionCount,
                                 int duration, String addOn) {}
    public record ExamRecord(String id, String userId, String examId, long score, long duration, String createTime) {}
    /** type 1 = points in (recharge), 2 = points out (course purchase). */
    public record PointsEntry(String userId, int type, int value, String remark, String createTime) {}
    public static class LearnRecord {
        public String id, userId, courseId, courseItemId, courseItemName, updateTime;
        public int learnProgress, videoTimes; // seconds
    }
    /** state 1 = pending, 2 = paid; payType 1 Alipay, 2 WeChat (null until chosen). */
    public static class PayOrder {
        public String id, userId, iapPackageId, createTime;
        public long orderNo;
        public int type = 1, state = 1, payAmount, iapIntegralValue;
        public Integer payType;
    }
}
