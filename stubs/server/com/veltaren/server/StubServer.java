/*
 * Stand-in for the course platform's backend (REST API 2.0, page events and the connectivity
 * check), which can't be had here. A small HTTP server on loopback that keeps its state in memory,
 * seeded from seed.json beside this file, and does the work of each endpoint that
 * com.veltaren.android.client.UdemyAPI20 and UdemyPageEventsAPI declare: tokens for a known
 * user's password, enrolment, wishlist, favourite and archive, notes, discussions, replies, likes,
 * progress, last position, feedback, search and discover lists, and the small MP4/MP3/PDF files
 * of the lectures' assets, which it makes itself. It also stands in for the helpdesk that takes
 * the in-app feedback: its customers and their cases.
 *
 * Start: java com.veltaren.server.StubServer [port] (0 or none: a free port), then point the app
 * at it with -Dveltaren.server=http://127.0.0.1:PORT (UdemyAPIConstants.SERVER_PROPERTY).
 */
package com.veltaren.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    private static final ObjectMapper JSON = new ObjectMapper();

    private final HttpServer http;
    private final String base;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(HttpServer http) throws IOException {
        this.http = http;
        this.base = "http://127.0.0.1:" + http.getAddress().getPort();
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            this.store = new Store((ObjectNode) JSON.readTree(in));
        }
        routes();
        http.createContext("/", this::handle);
    }

    /** Starts a server on the given loopback port (0: a free one). */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer server = new StubServer(http);
        http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }

    /** The server's root, http://127.0.0.1:PORT. */
    public String url() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    /** What the server has recorded of one kind ("mobile_tracking", "watch", ...), oldest first. */
    public ArrayNode records(String kind) {
        synchronized (store) {
            ArrayNode recorded = store.records.get(kind);
            return recorded == null ? JSON.createArrayNode() : recorded.deepCopy();
        }
    }

    // ---------------------------------------------------------------- routing

    private interface Handler {
        Object handle(Call call) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)") + "/?");
            this.handler = handler;
        }
    }

    private static final class HttpError extends RuntimeException {
        final int code;

        HttpError(int code, String detail) {
            super(detail);
            this.code = code;
        }
    }

    /** One request: its path parameters, query, form or JSON body, and the signed-in user. */
    private final class Call {
        final HttpExchange exchange;
        final List<String> path = new ArrayList<>();
        final Map<String, String> query;
        final Map<String, String> form;
        final String body;

        Call(HttpExchange exchange, Matcher matcher) throws IOException {
            this.exchange = exchange;
            for (int i = 1; i <= matcher.groupCount(); i++) {
                path.add(decode(matcher.group(i)));
            }
            query = parse(exchange.getRequestURI().getRawQuery());
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            form = type != null && type.startsWith("application/x-www-form-urlencoded") ? parse(body) : Map.of();
        }

        long id(int i) {
            try {
                return Long.parseLong(path.get(i));
            } catch (NumberFormatException e) {
                throw new HttpError(404, "Not found.");
            }
        }

        String param(String name) {
            return form.containsKey(name) ? form.get(name) : query.get(name);
        }

        int intParam(String name, int fallback) {
            String value = param(name);
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        }

        JsonNode json() throws IOException {
            return body.isEmpty() ? JSON.createObjectNode() : JSON.readTree(body);
        }

        /** The user of the bearer token, or null. */
        ObjectNode user() {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            return auth != null && auth.startsWith("Bearer ") ? store.userOfToken(auth.substring(7).trim()) : null;
        }

        /** The user of the bearer token; 401 without one. */
        ObjectNode me() {
            ObjectNode user = user();
            if (user == null) {
                throw new HttpError(401, "Authentication credentials were not provided.");
            }
            return user;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        Object result;
        try {
            String path = exchange.getRequestURI().getPath();
            Route found = null;
            Matcher matcher = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (m.matches()) {
                    pathKnown = true;
                    if (route.method.equals(exchange.getRequestMethod())) {
                        found = route;
                        matcher = m;
                        break;
                    }
                }
            }
            if (found == null) {
                throw new HttpError(pathKnown ? 405 : 404, pathKnown ? "Method not allowed." : "Not found.");
            }
            synchronized (store) {
                result = found.handler.handle(new Call(exchange, matcher));
            }
        } catch (HttpError e) {
            code = e.code;
            result = JSON.createObjectNode().put("detail", e.getMessage()).put("error_code", e.code);
        } catch (RuntimeException e) {
            code = 400;
            result = JSON.createObjectNode().put("detail", String.valueOf(e.getMessage())).put("error_code", 400);
        }
        if (result instanceof byte[]) {
            return;
        }
        byte[] bytes = result == null ? new byte[0] : JSON.writeValueAsBytes(result);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void get(String path, Handler handler) {
        routes.add(new Route("GET", path, handler));
    }

    private void post(String path, Handler handler) {
        routes.add(new Route("POST", path, handler));
    }

    private void put(String path, Handler handler) {
        routes.add(new Route("PUT", path, handler));
    }

    private void delete(String path, Handler handler) {
        routes.add(new Route("DELETE", path, handler));
    }

    private static final String API = "/api-2.0/";
    private static final String MY = API + "users/me/subscribed-courses/{courseId}/";
    private static final String LECTURE = MY + "lectures/{lectureId}/";
    private static final String DISCUSSION = API + "courses/{courseId}/discussions/{id}/";

    private void routes() {
        // the connectivity check asks for the site's root
        get("/", c -> JSON.createObjectNode().put("status", "ok"));
        get("/assets/files/{name}", this::file);

        // account
        post(API + "auth/token/", this::token);
        post(API + "users/", this::signup);
        get(API + "users/me/", c -> store.userJson(c.me()));
        get(API + "users/me/support-sso/", c -> store.supportSso(c.me()));
        post(API + "users/forgot-password/", this::forgotPassword);
        get(API + "users/me/terms-of-service/", c -> store.tos(c.me()));
        put(API + "users/me/terms-of-service/", c -> store.setTos(c.me(), c.json().path("status").asText()));
        get(API + "users/me/legal-messages/", c -> store.legalMessages(c.me()));
        post(API + "users/me/legal-messages/accepted/", c -> store.acceptLegalMessage(c.me(), c.json().path("legal_message_id").asLong()));
        // the sign-up form asks before anyone is signed in
        get(API + "users/me/email-opt-in/", c -> store.emailOptIn(c.user()));
        get(API + "visits/current/", this::visit);

        // discover
        get(API + "discover-units/", c -> list(c, store.units()));
        get(API + "discover-units/{unitId}/courses/", c -> courses(c, store.unitCourses(c.id(0))));
        post(API + "discover-units/courses-seen/", c -> store.record("courses_seen", c.user(), c.json()));
        get(API + "courses/", c -> courses(c, store.search(c.param("search"))));
        get(API + "channels/{channelId}/courses/", c -> courses(c, store.channelCourses(c.id(0))));
        get(API + "users/me/wishlisted-courses/", c -> courses(c, store.wishlist(c.me())));
        get(API + "users/{userId}/recommended-courses/", this::recommended);
        get(API + "users/{instructorId}/taught-courses/", c -> courses(c, store.taughtBy(c.id(0))));
        get(API + "search-suggestions/", c -> store.suggestions(c.param("q")));
        get(API + "course-categories/", c -> list(c, store.categories()));
        get(API + "course-categories/{id}/subcategories/", c -> list(c, store.subcategories(c.id(0))));
        get(API + "courses/{id}/", c -> store.courseJson(store.courseByIdOrSlug(c.path.get(0)), c.user()));
        get(API + "courses/{id}/public-curriculum-items/", c -> list(c, store.curriculum(c.id(0), null)));
        get(API + "courses/{id}/reviews/", c -> list(c, store.reviews(c.id(0))));
        get(API + "courses/{courseId}/feedback/", c -> list(c, store.myFeedback(c.me(), c.id(0))));
        post(API + "courses/{courseId}/feedback/", c -> store.postFeedback(c.me(), c.id(0), null, c));
        put(API + "courses/{courseId}/feedback/{id}/", c -> store.postFeedback(c.me(), c.id(0), c.id(1), c));

        // wishlist and my courses
        get(API + "users/me/wishlisted-courses/{id}/", c -> store.wishlisted(c.me(), c.id(0)));
        post(API + "users/me/wishlisted-courses/{id}/", c -> store.setWishlisted(c.me(), c.id(0), true));
        delete(API + "users/me/wishlisted-courses/{id}/", c -> store.setWishlisted(c.me(), c.id(0), false));
        // shopping session: cart, saved for later and wishlist
        // prices of listed courses (the in-app and the web checkout's prices are the same here)
        get(API + "pricing/", c -> store.prices(c.param("course_ids")));
        get(API + "pricing/web-checkout/", c -> store.prices(c.param("course_ids")));
        get(API + "shopping-sessions/me/", c -> store.shoppingSession(c.me()));
        post(API + "shopping-sessions/me/{list}/", c -> store.moveBuyables(c.me(), c.path.get(0), c.json()));
        delete(API + "shopping-sessions/me/{list}/{type}/{id}/",
                c -> store.removeBuyable(c.me(), c.path.get(0), c.path.get(1), c.id(2)));
        get(API + "shopping-sessions/me/cart/courses/{id}/recommendations/", this::cartRecommendations);
        get(API + "users/me/subscribed-courses/", c -> courses(c, store.myCourses(c.me(), false, c.param("search"))));
        get(API + "users/me/archived-courses/", c -> courses(c, store.myCourses(c.me(), true, null)));
        post(MY + "favorite/", c -> store.mark(c.me(), c.id(0), "favorite_time", true));
        delete(MY + "favorite/", c -> store.mark(c.me(), c.id(0), "favorite_time", false));
        post(MY + "archive/", c -> store.mark(c.me(), c.id(0), "archive_time", true));
        delete(MY + "archive/", c -> store.mark(c.me(), c.id(0), "archive_time", false));
        post(MY + "accessed/", c -> store.accessed(c.me(), c.id(0), c.param("access_time")));

        // enrolment
        post(API + "courses/{id}/enroll/", c -> store.courseJson(store.enroll(c.me(), c.id(0), null), c.user()));
        post(API + "courses/{id}/enroll-paid/", c -> store.courseJson(store.enroll(c.me(), c.id(0), c), c.user()));
        post(API + "courses/{id}/unenroll/", c -> store.unenroll(c.me(), c.id(0)));
        post(API + "courses/{courseId}/survey-responses/", c -> store.surveyResponse(c.me(), c.id(0), c.json()));
        post(API + "courses/{id}/cart-abandonment/", c -> store.record("cart_abandonment", c.me(),
                JSON.createObjectNode().put("course_id", c.id(0))));

        // course taking
        get(MY, c -> store.courseJson(store.enrolled(c.me(), c.id(0)), c.user()));
        get(MY + "progress/", c -> store.progress(c.me(), c.id(0)));
        get(MY + "curriculum-items/", c -> list(c, store.withNotes(c.me(), c.id(0),
                store.curriculum(c.id(0), store.enrolledState(c.me(), c.id(0))))));
        get(LECTURE, c -> store.lectureJson(c.me(), c.id(0), c.id(1)));
        get(LECTURE + "supplementary-assets/", c -> list(c, store.supplementaryAssets(c.me(), c.id(0), c.id(1))));
        get(API + "assets/{id}/", c -> store.asset(c.id(0)));
        get(MY + "quizzes/{lectureId}/", c -> store.lectureJson(c.me(), c.id(0), c.id(1)));
        get(API + "users/me/continue-watching/", c -> list(c, store.continueWatching(c.me())));
        put(LECTURE + "last-position/", c -> store.lastPosition(c.me(), c.id(0), c.id(1), c.intParam("position", 0)));
        post(LECTURE + "progress-logs/", c -> store.progressLog(c.me(), c.id(0), c.id(1), c.json()));
        post(MY + "completed-lectures/", c -> store.complete(c.me(), c.id(0), Long.parseLong(c.param("lecture_id")), true));
        delete(MY + "completed-lectures/{lectureId}/", c -> store.complete(c.me(), c.id(0), c.id(1), false));
        post(LECTURE + "viewed/", c -> store.viewed(c.me(), c.id(0), c.id(1)));
        get(LECTURE + "notes/", c -> list(c, store.notes(c.me(), c.id(0), c.id(1))));
        post(LECTURE + "notes/", c -> store.addNote(c.me(), c.id(0), c.id(1), c.param("body"), c.intParam("position", 0)));
        delete(LECTURE + "notes/{noteId}/", c -> store.deleteNote(c.me(), c.id(0), c.id(1), c.id(2)));

        // discussions and announcements
        get(API + "courses/{courseId}/discussions/", c -> list(c, store.discussions(c.id(0), c.param("lecture_id"))));
        post(API + "courses/{courseId}/discussions/", c -> store.postDiscussion(c.me(), c.id(0), null, c));
        put(DISCUSSION, c -> store.postDiscussion(c.me(), c.id(0), c.id(1), c));
        delete(DISCUSSION, c -> store.deleteDiscussion(c.me(), c.id(0), c.id(1)));
        get(DISCUSSION + "replies/", c -> list(c, store.replies(c.id(0), c.id(1))));
        post(DISCUSSION + "replies/", c -> store.postReply(c.me(), c.id(0), c.id(1), c.param("body"),
                Boolean.parseBoolean(c.param("is_anonymous"))));
        delete(DISCUSSION + "replies/{replyId}/", c -> store.deleteReply(c.me(), c.id(0), c.id(1), c.id(2)));
        post(DISCUSSION + "likes/", c -> store.like(c.me(), c.id(0), c.id(1), true));
        delete(DISCUSSION + "likes/{userId}/", c -> store.like(c.me(), c.id(0), c.id(1), false));
        get(API + "courses/{courseId}/announcements/", c -> list(c, store.announcements(c.id(0))));

        // the helpdesk, where the in-app feedback goes: its customers and their cases
        get("/api/v2/customers/search", c -> store.helpdeskCustomers(c.param("external_id")));
        post("/api/v2/customers", c -> store.record("helpdesk_customer", null,
                ((ObjectNode) c.json()).put("id", store.ids.incrementAndGet())));
        post("/api/v2/customers/{id}/cases", c -> store.helpdeskCase(c.id(0), c.json()));

        // tracking
        post(API + "mobile-tracking-events/", c -> store.record("mobile_tracking", c.user(), c.json()));
        post(API + "course-source-events/", c -> store.record("course_source", c.user(), c.json()));
        post(API + "watch-events/", c -> store.record("watch", c.user(), c.json()));
        post(API + "visits/me/page-events/{kind}/", c -> store.record("page_event", c.user(), c.json()));
        post(API + "visits/me/page-events/{kind}/{page}/", c -> store.record("page_event", c.user(), c.json()));
        post(API + "visits/me/page-events/{kind}/{page}/{name}/", c -> store.record("page_event", c.user(), c.json()));
    }

    // ---------------------------------------------------------------- handlers

    private Object token(Call c) {
        ObjectNode user = store.userByEmail(c.param("email"));
        if (user == null || c.param("password") == null || !c.param("password").equals(user.path("password").asText())) {
            throw new HttpError(401, "Invalid email or password.");
        }
        return store.tokenFor(user);
    }

    private Object signup(Call c) {
        String email = c.param("email");
        String password = c.param("password");
        if (email == null || !email.contains("@") || password == null || password.length() < 6) {
            throw new HttpError(400, "A valid email and a password of at least 6 characters are needed.");
        }
        if (store.userByEmail(email) != null) {
            throw new HttpError(400, "The email address has already been used.");
        }
        return store.tokenFor(store.addUser(c.param("fullname"), email, password)
                .put("email_opt_in", Boolean.parseBoolean(c.param("newsletter"))));
    }

    private Object forgotPassword(Call c) throws IOException {
        JsonNode json = c.json();
        String upow = json.path("upow").asText();
        if (upow.length() < 8) {
            throw new HttpError(400, "The request is not valid.");
        }
        // an address with no account is answered alike, so nobody learns who has one; no link is sent to it
        return store.userByEmail(json.path("email").asText()) == null ? null : store.record("password_reset", null, json);
    }

    private Object visit(Call c) {
        String uuid = c.exchange.getRequestHeaders().getFirst("X-Visitor-UUID");
        ObjectNode visit = store.visit(uuid, c.query);
        c.exchange.getResponseHeaders().set("X-Visitor-Token", visit.path("visitor").path("token").asText());
        return visit;
    }

    /**
     * The rows the cart's success screen shows for a course just added: one "students also
     * bought" row of the caller's recommendations without that course, as one page of units: the
     * first (page 0); a later page holds no units.
     */
    private Object cartRecommendations(Call c) {
        ObjectNode me = c.me();
        long added = c.id(0);
        ArrayNode items = JSON.createArrayNode();
        for (ObjectNode course : store.recommended(me)) {
            if (course.path("id").asLong() != added && items.size() < 12) {
                items.add(store.courseJson(course, c.user()));
            }
        }
        ObjectNode unit = JSON.createObjectNode();
        unit.put("title", "Students also bought");
        unit.put("raw_title", "Students also bought");
        unit.put("item_type", "course");
        unit.put("type", "also_bought");
        unit.put("url", "");
        unit.put("view_type", "carousel");
        unit.putNull("url_title");
        unit.putObject("recommendation_params").put("course_id", added);
        unit.set("items", items);
        ObjectNode result = JSON.createObjectNode();
        result.put("more_units_available", false);
        result.put("last_unit_index", 0);
        ArrayNode units = result.putArray("units");
        if (c.intParam("page", 0) == 0) {
            units.add(unit);
        }
        return result;
    }

    private Object recommended(Call c) {
        ObjectNode me = c.me();
        if (me.path("id").asLong() != c.id(0)) {
            throw new HttpError(403, "Not your recommendations.");
        }
        List<ObjectNode> courses = store.recommended(me);
        int count = c.intParam("page_size", 12);
        return courses(c, courses.subList(0, Math.min(count, courses.size())));
    }

    private Object file(Call c) throws IOException {
        byte[] bytes = AssetFiles.bytes(c.path.get(0), store.lengthOfFile(c.path.get(0)));
        if (bytes == null) {
            throw new HttpError(404, "Not found.");
        }
        c.exchange.getResponseHeaders().set("Content-Type", AssetFiles.type(c.path.get(0)));
        c.exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = c.exchange.getResponseBody()) {
            out.write(bytes);
        }
        return bytes;
    }

    /** A page of the list, as {count, next, previous, results}, following page and page_size. */
    private ObjectNode list(Call c, List<? extends JsonNode> items) {
        int page = Math.max(1, c.intParam("page", 1));
        int size = Math.max(1, c.intParam("page_size", 20));
        int from = Math.min(items.size(), (page - 1) * size);
        int to = Math.min(items.size(), from + size);
        ObjectNode result = JSON.createObjectNode();
        result.put("count", items.size());
        String uri = base + c.exchange.getRequestURI().getPath() + "?page_size=" + size + "&page=";
        if (to < items.size()) {
            result.put("next", uri + (page + 1));
        } else {
            result.putNull("next");
        }
        if (page > 1) {
            result.put("previous", uri + (page - 1));
        } else {
            result.putNull("previous");
        }
        result.putArray("results").addAll(new ArrayList<JsonNode>(items.subList(from, to)));
        return result;
    }

    /** A page of courses seen by the caller, with the filters of the category list. */
    private ObjectNode courses(Call c, List<ObjectNode> courses) {
        List<ObjectNode> filtered = new ArrayList<>();
        for (ObjectNode course : courses) {
            if (store.matchesFilters(course, c.query)) {
                filtered.add(course);
            }
        }
        List<ObjectNode> shown = new ArrayList<>();
        for (ObjectNode course : filtered) {
            shown.add(store.courseJson(course, c.user()));
        }
        ObjectNode result = list(c, shown);
        result.set("aggregations", store.aggregations(courses));
        int size = Math.max(1, c.intParam("page_size", 20));
        result.putObject("pagination")
                .put("current_page", Math.max(1, c.intParam("page", 1)))
                .put("total_page", (shown.size() + size - 1) / size)
                .put("page_size", size)
                .put("total_item_count", shown.size());
        return result;
    }

    private static Map<String, String> parse(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            values.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return values;
    }

    private static String decode(String value) {
        return URLDecoder.decode(value, StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- state

    /** The in-memory state, seeded from seed.json. */
    private final class Store {
        private final List<ObjectNode> users = new ArrayList<>();
        private final List<ObjectNode> categories = new ArrayList<>();
        private final List<ObjectNode> courses = new ArrayList<>();
        private final List<ObjectNode> units = new ArrayList<>();
        private final List<ObjectNode> reviews = new ArrayList<>();
        private final List<ObjectNode> announcements = new ArrayList<>();
        private final Map<String, Long> tokens = new HashMap<>();
        /** user id, then course id, then the enrolment's times and state */
        private final Map<Long, LinkedHashMap<Long, ObjectNode>> enrolments = new HashMap<>();
        private final Map<Long, LinkedHashSet<Long>> wishlists = new HashMap<>();
        private final Map<Long, LinkedHashSet<Long>> carts = new HashMap<>();
        private final Map<Long, LinkedHashSet<Long>> savedForLater = new HashMap<>();
        private final Map<Long, ObjectNode> notes = new LinkedHashMap<>();
        private final Map<Long, ObjectNode> discussions = new LinkedHashMap<>();
        private final Map<Long, ObjectNode> replies = new LinkedHashMap<>();
        private final Map<Long, Set<Long>> likes = new HashMap<>();
        private final Map<String, ObjectNode> feedback = new LinkedHashMap<>();
        private final Map<Long, String> tos = new HashMap<>();
        /** the seed's legal messages ({id, message, cta_text}), and per user the ids accepted */
        private final List<ObjectNode> legalMessages = new ArrayList<>();
        private final Map<Long, Set<Long>> acceptedLegalMessages = new HashMap<>();
        private final Map<String, ObjectNode> visitors = new HashMap<>();
        private final Map<String, ArrayNode> records = new HashMap<>();
        private final AtomicLong ids = new AtomicLong(90000);

        Store(ObjectNode seed) {
            seed.path("users").forEach(n -> users.add((ObjectNode) n));
            seed.path("categories").forEach(n -> categories.add((ObjectNode) n));
            seed.path("courses").forEach(n -> courses.add((ObjectNode) n));
            seed.path("discover_units").forEach(n -> units.add((ObjectNode) n));
            seed.path("reviews").forEach(n -> reviews.add((ObjectNode) n));
            seed.path("announcements").forEach(n -> announcements.add((ObjectNode) n));
            seed.path("legal_messages").forEach(n -> legalMessages.add((ObjectNode) n));
            // each seeded user is already enrolled in the courses the seed names
            for (ObjectNode user : users) {
                user.path("enrolled_course_ids").forEach(id -> enrolments(user).put(id.asLong(), newEnrolment()));
            }
        }

        // users and tokens

        ObjectNode userByEmail(String email) {
            for (ObjectNode user : users) {
                if (user.path("email").asText().equalsIgnoreCase(email == null ? "" : email.trim())) {
                    return user;
                }
            }
            return null;
        }

        ObjectNode userOfToken(String token) {
            Long id = tokens.get(token);
            for (ObjectNode user : users) {
                if (id != null && user.path("id").asLong() == id) {
                    return user;
                }
            }
            return null;
        }

        ObjectNode tokenFor(ObjectNode user) {
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, user.path("id").asLong());
            return JSON.createObjectNode().put("access_token", token).put("token", token)
                    .put("token_type", "Bearer").put("user_id", user.path("id").asLong());
        }

        ObjectNode addUser(String name, String email, String password) {
            ObjectNode user = JSON.createObjectNode();
            String title = name == null || name.isBlank() ? email.substring(0, email.indexOf('@')) : name.trim();
            user.put("id", ids.incrementAndGet()).put("title", title).put("name", title).put("email", email)
                    .put("password", password).put("initials", initials(title));
            users.add(user);
            return user;
        }

        ObjectNode userJson(ObjectNode user) {
            ObjectNode json = user.deepCopy();
            json.remove("password");
            json.remove("enrolled_course_ids");
            json.put("num_subscribed_courses", enrolments(user).size());
            return json;
        }

        ObjectNode supportSso(ObjectNode user) {
            String multipass = java.util.Base64.getEncoder().encodeToString(
                    user.path("email").asText().getBytes(StandardCharsets.UTF_8));
            return JSON.createObjectNode().put("multipass", multipass)
                    .put("signature", Integer.toHexString(multipass.hashCode()));
        }

        ObjectNode tos(ObjectNode user) {
            return JSON.createObjectNode().put("status", tos.getOrDefault(user.path("id").asLong(), "pending"));
        }

        ObjectNode setTos(ObjectNode user, String status) {
            if (!status.equals("accepted") && !status.equals("seen") && !status.equals("pending")) {
                throw new HttpError(400, "Unknown status.");
            }
            tos.put(user.path("id").asLong(), status);
            return tos(user);
        }

        /** The legal messages the user has not accepted yet, as {results: [...]}. */
        ObjectNode legalMessages(ObjectNode user) {
            Set<Long> accepted = acceptedLegalMessages.getOrDefault(user.path("id").asLong(), Collections.emptySet());
            ObjectNode result = JSON.createObjectNode();
            ArrayNode results = result.putArray("results");
            for (ObjectNode message : legalMessages) {
                if (!accepted.contains(message.path("id").asLong())) {
                    results.add(message.deepCopy());
                }
            }
            return result;
        }

        ObjectNode acceptLegalMessage(ObjectNode user, long legalMessageId) {
            boolean known = false;
            for (ObjectNode message : legalMessages) {
                known |= message.path("id").asLong() == legalMessageId;
            }
            if (!known) {
                throw new HttpError(404, "Not found.");
            }
            acceptedLegalMessages.computeIfAbsent(user.path("id").asLong(), id -> new HashSet<>()).add(legalMessageId);
            return legalMessages(user);
        }

        /** A visitor has not opted in; a user's choice is kept with the user. */
        ObjectNode emailOptIn(ObjectNode user) {
            return JSON.createObjectNode().put("email_opt_in", user != null && user.path("email_opt_in").asBoolean(false));
        }

        ObjectNode visit(String visitorUuid, Map<String, String> utm) {
            String key = visitorUuid == null ? UUID.randomUUID().toString() : visitorUuid;
            ObjectNode visitor = visitors.computeIfAbsent(key, k -> JSON.createObjectNode()
                    .put("id", ids.incrementAndGet()).put("uuid", k).put("token", UUID.randomUUID().toString()));
            long visitId = ids.incrementAndGet();
            ObjectNode visit = JSON.createObjectNode().put("id", visitId)
                    .put("vhash", Integer.toHexString((key + visitId).hashCode()));
            visit.set("visitor", visitor.deepCopy());
            ObjectNode params = visit.putObject("utm");
            utm.forEach(params::put);
            return visit;
        }

        // courses and discovery

        List<ObjectNode> categories() {
            return categories;
        }

        List<ObjectNode> subcategories(long categoryId) {
            for (ObjectNode category : categories) {
                if (category.path("id").asLong() == categoryId) {
                    List<ObjectNode> result = new ArrayList<>();
                    category.path("subcategories").forEach(n -> result.add((ObjectNode) n));
                    return result;
                }
            }
            throw new HttpError(404, "Not found.");
        }

        List<ObjectNode> units() {
            List<ObjectNode> result = new ArrayList<>();
            for (ObjectNode unit : units) {
                ObjectNode json = unit.deepCopy();
                json.remove("course_ids");
                json.put("num_courses", unit.path("course_ids").size());
                result.add(json);
            }
            return result;
        }

        List<ObjectNode> unitCourses(long unitId) {
            for (ObjectNode unit : units) {
                if (unit.path("id").asLong() == unitId) {
                    List<ObjectNode> result = new ArrayList<>();
                    unit.path("course_ids").forEach(id -> result.add(course(id.asLong())));
                    return result;
                }
            }
            throw new HttpError(404, "Not found.");
        }

        ObjectNode course(long id) {
            for (ObjectNode course : courses) {
                if (course.path("id").asLong() == id) {
                    return course;
                }
            }
            throw new HttpError(404, "Not found.");
        }

        ObjectNode courseByIdOrSlug(String idOrSlug) {
            for (ObjectNode course : courses) {
                if (course.path("id").asText().equals(idOrSlug) || course.path("published_title").asText().equals(idOrSlug)) {
                    return course;
                }
            }
            throw new HttpError(404, "Not found.");
        }

        List<ObjectNode> where(Predicate<ObjectNode> test) {
            List<ObjectNode> result = new ArrayList<>();
            for (ObjectNode course : courses) {
                if (test.test(course)) {
                    result.add(course);
                }
            }
            return result;
        }

        List<ObjectNode> search(String query) {
            String q = query == null ? "" : query.toLowerCase(Locale.ROOT).trim();
            return where(course -> (course.path("title").asText() + " " + course.path("headline").asText())
                    .toLowerCase(Locale.ROOT).contains(q));
        }

        List<ObjectNode> taughtBy(long instructorId) {
            return where(course -> {
                for (JsonNode instructor : course.path("visible_instructors")) {
                    if (instructor.path("id").asLong() == instructorId) {
                        return true;
                    }
                }
                return false;
            });
        }

        /** A channel is a category or a subcategory. */
        List<ObjectNode> channelCourses(long channelId) {
            return where(course -> course.path("category_channel_id").asLong() == channelId
                    || course.path("subcategory_channel_id").asLong() == channelId);
        }

        List<ObjectNode> recommended(ObjectNode user) {
            Set<String> taken = new LinkedHashSet<>();
            for (Long id : enrolments(user).keySet()) {
                taken.add(course(id).path("category_channel_id").asText());
            }
            // courses of the categories the user takes, that the user doesn't take yet, best rated first
            List<ObjectNode> result = where(course -> !enrolments(user).containsKey(course.path("id").asLong())
                    && (taken.isEmpty() || taken.contains(course.path("category_channel_id").asText())));
            result.sort(Comparator.comparingDouble((ObjectNode course) -> course.path("rating").asDouble()).reversed());
            return result;
        }

        /** The filters of a course list: category, subcategory, price, language, rating. */
        boolean matchesFilters(ObjectNode course, Map<String, String> query) {
            String category = query.get("category");
            String subcategory = query.get("subcategory");
            // a browse screen's search names its category or subcategory by id, not by channel
            String categoryId = query.get("category_id");
            String subcategoryId = query.get("subcategory_id");
            String price = query.get("price");
            String language = query.get("language");
            String rating = query.get("ratings");
            return (category == null || category.equals(course.path("category_channel_id").asText()))
                    && (subcategory == null || subcategory.equals(course.path("subcategory_channel_id").asText()))
                    && (categoryId == null || categoryId.equals(channelOwnerId(course.path("category_channel_id").asLong(), false)))
                    && (subcategoryId == null || subcategoryId.equals(channelOwnerId(course.path("subcategory_channel_id").asLong(), true)))
                    && (price == null || price.equals(course.path("is_paid").asBoolean() ? "price-paid" : "price-free"))
                    && (language == null || language.equals(course.path("locale").asText()))
                    && (rating == null || course.path("rating").asDouble() >= Double.parseDouble(rating));
        }

        /** The id, as text, of the category (or subcategory) whose channel is channelId; "" when there is none. */
        String channelOwnerId(long channelId, boolean subcategory) {
            for (ObjectNode category : categories) {
                if (!subcategory && category.path("channel_id").asLong() == channelId) {
                    return category.path("id").asText();
                }
                if (subcategory) {
                    for (JsonNode sub : category.path("subcategories")) {
                        if (sub.path("channel_id").asLong() == channelId) {
                            return sub.path("id").asText();
                        }
                    }
                }
            }
            return "";
        }

        ArrayNode aggregations(List<ObjectNode> list) {
            ArrayNode result = JSON.createArrayNode();
            result.add(aggregation("category", "Category", list, "category_channel_id", "category_title"));
            result.add(aggregation("subcategory", "Subcategory", list, "subcategory_channel_id", "subcategory_title"));
            ObjectNode price = aggregation("price", "Price", list, null, null);
            int paid = 0;
            for (ObjectNode course : list) {
                paid += course.path("is_paid").asBoolean() ? 1 : 0;
            }
            addOption(price, "price", "price-paid", "Paid", paid);
            addOption(price, "price", "price-free", "Free", list.size() - paid);
            result.add(price);
            return result;
        }

        private ObjectNode aggregation(String id, String title, List<ObjectNode> list, String key, String label) {
            ObjectNode aggregation = JSON.createObjectNode().put("id", id).put("title", title);
            aggregation.putArray("options");
            if (key != null) {
                Map<String, Integer> counts = new LinkedHashMap<>();
                Map<String, String> titles = new HashMap<>();
                for (ObjectNode course : list) {
                    counts.merge(course.path(key).asText(), 1, Integer::sum);
                    titles.put(course.path(key).asText(), course.path(label).asText());
                }
                counts.forEach((value, count) -> addOption(aggregation, id, value, titles.get(value), count));
            }
            return aggregation;
        }

        private void addOption(ObjectNode aggregation, String id, String value, String title, int count) {
            ((ArrayNode) aggregation.get("options")).addObject().put("key", id).put("value", value)
                    .put("title", title).put("count", count);
        }

        /** Search phrases that start with the query: the categories' and courses' titles, in lower case. */
        ObjectNode suggestions(String query) {
            String q = query == null ? "" : query.toLowerCase(Locale.ROOT).trim();
            ObjectNode result = JSON.createObjectNode();
            ArrayNode results = result.putArray("results");
            for (ObjectNode category : categories) {
                String phrase = category.path("title").asText().toLowerCase(Locale.ROOT);
                if (!q.isEmpty() && phrase.startsWith(q)) {
                    results.addObject().put("phrase", phrase).put("context", "search_log")
                            .put("id", category.path("channel_id").asLong());
                }
            }
            for (ObjectNode course : q.isEmpty() ? List.<ObjectNode>of() : search(q)) {
                String phrase = course.path("title").asText().toLowerCase(Locale.ROOT);
                if (phrase.startsWith(q)) {
                    results.addObject().put("phrase", phrase).put("context", "search_log")
                            .put("id", course.path("id").asLong());
                }
            }
            result.put("count", results.size());
            return result;
        }

        /** The course as the caller sees it: its curriculum left out, the caller's state put in. */
        ObjectNode courseJson(ObjectNode course, ObjectNode user) {
            ObjectNode json = course.deepCopy();
            json.remove("curriculum");
            course.fields().forEachRemaining(field -> {
                if (field.getKey().startsWith("image_") && field.getValue().asText().startsWith("/")) {
                    json.put(field.getKey(), base + field.getValue().asText());
                }
            });
            json.put("num_published_lectures", lectures(course).size());
            long id = course.path("id").asLong();
            ObjectNode enrolment = user == null ? null : enrolments(user).get(id);
            json.put("is_wishlisted", user != null && wishlist(user).contains(course));
            json.put("is_user_subscribed", enrolment != null);
            if (enrolment != null) {
                json.put("completion_ratio", completionRatio(course, enrolment));
                json.set("favorite_time", enrolment.get("favorite_time"));
                json.set("archive_time", enrolment.get("archive_time"));
                json.set("enrollment_time", enrolment.get("enrollment_time"));
            }
            if (course.has("promo_lecture_id")) {
                json.set("promo_asset", assetJson(lecture(course, course.path("promo_lecture_id").asLong()).get("asset")));
            }
            return json;
        }

        // enrolment, wishlist and my courses

        LinkedHashMap<Long, ObjectNode> enrolments(ObjectNode user) {
            return enrolments.computeIfAbsent(user.path("id").asLong(), k -> new LinkedHashMap<>());
        }

        private ObjectNode newEnrolment() {
            ObjectNode enrolment = JSON.createObjectNode().put("enrollment_time", now()).put("access_time", now());
            enrolment.putNull("favorite_time");
            enrolment.putNull("archive_time");
            enrolment.putArray("completed_lecture_ids");
            enrolment.putObject("last_positions");
            enrolment.putNull("last_lecture_id");
            return enrolment;
        }

        ObjectNode enroll(ObjectNode user, long courseId, Call paid) {
            ObjectNode course = course(courseId);
            if (enrolments(user).containsKey(courseId)) {
                return course;
            }
            boolean isPaid = course.path("is_paid").asBoolean();
            if (paid == null && isPaid) {
                throw new HttpError(403, "This course is not free.");
            }
            if (paid != null) {
                if (paid.param("purchase_data") != null) {
                    verifyStoreReceipt(paid.param("purchase_data"), paid.param("signature"), paid.param("sku"));
                }
                JsonNode price = course.path("price_detail");
                String amount = paid.param("amount");
                if (!isPaid || amount == null || Double.parseDouble(amount) + 0.005 < price.path("amount").asDouble()
                        || !price.path("currency").asText().equalsIgnoreCase(paid.param("currency"))) {
                    throw new HttpError(402, "The payment doesn't cover this course's price.");
                }
                record("payment", user, JSON.valueToTree(paid.form));
            }
            enrolments(user).put(courseId, newEnrolment());
            wishlists.computeIfAbsent(user.path("id").asLong(), k -> new LinkedHashSet<>()).remove(courseId);
            return course;
        }

        /**
         * A store purchase must come with the store's signature over its data (SHA1withRSA, checked
         * against the store's public key, base64 X.509, from the system property veltaren.storeKey)
         * and must be for the sku it is sent with. Without a key no receipt is taken.
         */
        void verifyStoreReceipt(String purchaseData, String signature, String sku) {
            String key = System.getProperty("veltaren.storeKey");
            if (key == null || key.isEmpty() || signature == null || signature.isEmpty()) {
                throw new HttpError(402, "The store's receipt can't be verified.");
            }
            boolean verified;
            try {
                java.security.PublicKey publicKey = java.security.KeyFactory.getInstance("RSA")
                        .generatePublic(new java.security.spec.X509EncodedKeySpec(java.util.Base64.getMimeDecoder().decode(key)));
                java.security.Signature check = java.security.Signature.getInstance("SHA1withRSA");
                check.initVerify(publicKey);
                check.update(purchaseData.getBytes(StandardCharsets.UTF_8));
                verified = check.verify(java.util.Base64.getMimeDecoder().decode(signature));
            } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
                verified = false;
            }
            if (!verified) {
                throw new HttpError(402, "The store's receipt can't be verified.");
            }
            try {
                if (!JSON.readTree(purchaseData).path("productId").asText().equals(sku)) {
                    throw new HttpError(402, "The store's receipt is for another product.");
                }
            } catch (IOException e) {
                throw new HttpError(400, "The store's receipt can't be read.");
            }
        }

        /** A survey answer of an enrolled user, kept with the course it was given for. */
        ObjectNode surveyResponse(ObjectNode user, long courseId, JsonNode answer) {
            enrolledState(user, courseId);
            if (!answer.path("question_id").canConvertToLong() || !answer.path("answer_option_id").canConvertToLong()) {
                throw new HttpError(400, "A survey answer needs question_id and answer_option_id.");
            }
            return record("survey_response", user, ((ObjectNode) answer.deepCopy()).put("course_id", courseId));
        }

        /** Leaving a course drops the user's enrolment with its progress, notes stay. */
        ObjectNode unenroll(ObjectNode user, long courseId) {
            course(courseId);
            enrolledState(user, courseId);
            enrolments(user).remove(courseId);
            return null;
        }

        ObjectNode enrolledState(ObjectNode user, long courseId) {
            ObjectNode enrolment = enrolments(user).get(courseId);
            if (enrolment == null) {
                throw new HttpError(403, "You are not enrolled in this course.");
            }
            return enrolment;
        }

        ObjectNode enrolled(ObjectNode user, long courseId) {
            enrolledState(user, courseId);
            return course(courseId);
        }

        /** The user's courses, last accessed first: the archived ones, or the others. */
        List<ObjectNode> myCourses(ObjectNode user, boolean archived, String search) {
            List<Map.Entry<Long, ObjectNode>> entries = new ArrayList<>(enrolments(user).entrySet());
            entries.sort(Comparator.comparing((Map.Entry<Long, ObjectNode> e) -> e.getValue().path("access_time").asText())
                    .reversed());
            List<ObjectNode> result = new ArrayList<>();
            String q = search == null ? "" : search.toLowerCase(Locale.ROOT);
            for (Map.Entry<Long, ObjectNode> entry : entries) {
                ObjectNode course = course(entry.getKey());
                if (entry.getValue().path("archive_time").isNull() != archived
                        && course.path("title").asText().toLowerCase(Locale.ROOT).contains(q)) {
                    result.add(course);
                }
            }
            return result;
        }

        ObjectNode mark(ObjectNode user, long courseId, String field, boolean set) {
            ObjectNode enrolment = enrolledState(user, courseId);
            if (set) {
                enrolment.put(field, now());
            } else {
                enrolment.putNull(field);
            }
            return null;
        }

        /** The course was opened at the given time (now, without one). */
        ObjectNode accessed(ObjectNode user, long courseId, String time) {
            ObjectNode enrolment = enrolledState(user, courseId);
            enrolment.put("access_time", time == null ? now() : java.time.Instant.parse(time).toString());
            return null;
        }

        List<ObjectNode> wishlist(ObjectNode user) {
            List<ObjectNode> result = new ArrayList<>();
            for (Long id : wishlists.getOrDefault(user.path("id").asLong(), new LinkedHashSet<>())) {
                result.add(0, course(id));
            }
            return result;
        }

        ObjectNode wishlisted(ObjectNode user, long courseId) {
            if (!wishlists.getOrDefault(user.path("id").asLong(), new LinkedHashSet<>()).contains(courseId)) {
                throw new HttpError(404, "Not wishlisted.");
            }
            return courseJson(course(courseId), user);
        }

        ObjectNode setWishlisted(ObjectNode user, long courseId, boolean add) {
            course(courseId);
            Set<Long> list = wishlists.computeIfAbsent(user.path("id").asLong(), k -> new LinkedHashSet<>());
            if (add) {
                list.add(courseId);
            } else if (!list.remove(courseId)) {
                throw new HttpError(404, "Not wishlisted.");
            }
            return null;
        }

        // pricing

        /**
         * The prices of the courses of a comma-separated id list, by course id: the price it sells at, its list
         * price (the same here) and the store sku of both; a free course or an unknown id has no entry.
         */
        ObjectNode prices(String courseIds) {
            ObjectNode result = JSON.createObjectNode();
            ObjectNode byId = result.putObject("courses");
            if (courseIds == null || courseIds.isBlank()) {
                return result;
            }
            for (String part : courseIds.split(",")) {
                long id;
                try {
                    id = Long.parseLong(part.trim());
                } catch (NumberFormatException e) {
                    throw new HttpError(400, "Course ids are numbers.");
                }
                ObjectNode course = null;
                for (ObjectNode candidate : courses) {
                    if (candidate.path("id").asLong() == id) {
                        course = candidate;
                    }
                }
                JsonNode price = course == null ? null : course.path("price_detail");
                if (price == null || !price.isObject() || !course.path("is_paid").asBoolean()) {
                    continue;
                }
                ObjectNode pricing = byId.putObject(String.valueOf(id));
                pricing.set("purchase_price", price.deepCopy());
                pricing.set("original_price", price.deepCopy());
                pricing.put("purchase_price_sku", "android.course." + id);
                pricing.put("original_price_sku", "android.course." + id);
            }
            return result;
        }

        // shopping session

        /** The user's list of a shopping session by its API name: cart, saved-for-later or wishlist. */
        LinkedHashSet<Long> shoppingList(ObjectNode user, String list) {
            Map<Long, LinkedHashSet<Long>> lists;
            switch (list) {
                case "cart": lists = carts; break;
                case "saved-for-later": lists = savedForLater; break;
                case "wishlist": lists = wishlists; break;
                default: throw new HttpError(404, "Not found.");
            }
            return lists.computeIfAbsent(user.path("id").asLong(), k -> new LinkedHashSet<>());
        }

        /** The three lists with each course as the user sees it; a course the user enrolled in since leaves the cart and saved list. */
        ObjectNode shoppingSession(ObjectNode user) {
            ObjectNode session = JSON.createObjectNode();
            for (String list : new String[] {"cart", "saved-for-later", "wishlist"}) {
                LinkedHashSet<Long> ids = shoppingList(user, list);
                if (!list.equals("wishlist")) {
                    ids.removeIf(id -> enrolments(user).containsKey(id));
                }
                ArrayNode items = session.putArray(list.equals("saved-for-later") ? "saved_for_later" : list);
                for (Long id : ids) {
                    items.addObject().put("buyable_id", id).put("buyable_object_type", "course")
                            .set("course", courseJson(course(id), user));
                }
            }
            return session;
        }

        /**
         * Moves the courses of a {"buyables": [{"id", "buyable_object_type"}]} body into one list,
         * out of the other two. A course the user is enrolled in can't go into the cart or the
         * saved list (409).
         */
        ObjectNode moveBuyables(ObjectNode user, String list, JsonNode body) {
            LinkedHashSet<Long> target = shoppingList(user, list);
            JsonNode buyables = body.path("buyables");
            if (!buyables.isArray() || buyables.size() == 0) {
                throw new HttpError(400, "A list of buyables is required.");
            }
            List<Long> ids = new ArrayList<>();
            for (JsonNode buyable : buyables) {
                if (!"course".equals(buyable.path("buyable_object_type").asText("course")) || !buyable.path("id").canConvertToLong()) {
                    throw new HttpError(400, "Only courses can be bought.");
                }
                long id = buyable.path("id").asLong();
                course(id);
                if (!list.equals("wishlist") && enrolments(user).containsKey(id)) {
                    throw new HttpError(409, "You are already enrolled in this course.");
                }
                ids.add(id);
            }
            for (Long id : ids) {
                for (String other : new String[] {"cart", "saved-for-later", "wishlist"}) {
                    if (!other.equals(list)) {
                        shoppingList(user, other).remove(id);
                    }
                }
                target.add(id);
            }
            return shoppingSession(user);
        }

        /** Takes a course out of one list; 404 when it isn't in it. */
        ObjectNode removeBuyable(ObjectNode user, String list, String type, long id) {
            if (!"course".equals(type)) {
                throw new HttpError(400, "Only courses can be bought.");
            }
            if (!shoppingList(user, list).remove(id)) {
                throw new HttpError(404, "Not in the " + list + ".");
            }
            return shoppingSession(user);
        }

        // curriculum, lectures and progress

        List<ObjectNode> lectures(ObjectNode course) {
            List<ObjectNode> result = new ArrayList<>();
            course.path("curriculum").forEach(item -> {
                if (!"chapter".equals(item.path("_class").asText())) {
                    result.add((ObjectNode) item);
                }
            });
            return result;
        }

        ObjectNode lecture(ObjectNode course, long lectureId) {
            for (ObjectNode lecture : lectures(course)) {
                if (lecture.path("id").asLong() == lectureId) {
                    return lecture;
                }
            }
            throw new HttpError(404, "Not found.");
        }

        /** The curriculum; with an enrolment, each lecture's asset and the user's progress. */
        List<ObjectNode> curriculum(long courseId, ObjectNode enrolment) {
            List<ObjectNode> result = new ArrayList<>();
            int index = 0;
            int chapter = 0;
            for (JsonNode item : course(courseId).path("curriculum")) {
                ObjectNode json = itemJson((ObjectNode) item, enrolment);
                // chapters and lectures are numbered each in their own row
                json.put("object_index", "chapter".equals(item.path("_class").asText()) ? ++chapter : ++index);
                // the first item holds the highest sort order, as the client orders them
                json.put("sort_order", course(courseId).path("curriculum").size() - result.size());
                result.add(json);
            }
            return result;
        }

        private ObjectNode itemJson(ObjectNode item, ObjectNode enrolment) {
            ObjectNode json = item.deepCopy();
            json.remove("supplementary_assets");
            boolean free = item.path("is_free").asBoolean();
            if (enrolment == null && !free) {
                json.remove("asset");
            } else if (item.has("asset")) {
                json.set("asset", assetJson(item.get("asset")));
            }
            json.put("num_supplementary_assets", item.path("supplementary_assets").size());
            if (enrolment != null && !"chapter".equals(item.path("_class").asText())) {
                long id = item.path("id").asLong();
                boolean done = false;
                for (JsonNode done2 : enrolment.path("completed_lecture_ids")) {
                    done |= done2.asLong() == id;
                }
                json.put("progress_status", done ? "completed" : "not_started");
                json.put("last_watched_second", enrolment.path("last_positions").path(String.valueOf(id)).asInt(0));
            }
            return json;
        }

        /** The asset with the URLs of its files on this server. */
        ObjectNode assetJson(JsonNode asset) {
            ObjectNode json = asset.deepCopy();
            JsonNode files = json.remove("files");
            if (files != null) {
                ObjectNode urls = json.putObject("download_urls");
                files.fields().forEachRemaining(kind -> {
                    ArrayNode list = urls.putArray(kind.getKey());
                    kind.getValue().forEach(file -> list.addObject()
                            .put("label", file.path("label").asText())
                            .put("file", base + "/assets/files/" + file.path("name").asText()));
                });
            }
            for (JsonNode caption : json.path("captions")) {
                ((ObjectNode) caption).put("url", base + "/assets/files/" + caption.path("file").asText());
            }
            // a mashup's slides follow its files, whose list of slide images they fill
            JsonNode slides = json.remove("slides");
            if (slides != null) {
                slides.forEach(slide -> ((ObjectNode) slide).put("url", base + "/assets/files/" + slide.path("file").asText()));
                json.set("slides", slides);
            }
            return json;
        }

        ObjectNode lectureJson(ObjectNode user, long courseId, long lectureId) {
            ObjectNode enrolment = enrolledState(user, courseId);
            ObjectNode json = itemJson(lecture(course(courseId), lectureId), enrolment);
            json.put("course_id", courseId);
            return json;
        }

        List<ObjectNode> supplementaryAssets(ObjectNode user, long courseId, long lectureId) {
            enrolledState(user, courseId);
            List<ObjectNode> result = new ArrayList<>();
            lecture(course(courseId), lectureId).path("supplementary_assets").forEach(a -> result.add(assetJson(a)));
            return result;
        }

        /** The length in seconds of the asset that holds the file of this name, 0 if none says. */
        int lengthOfFile(String name) {
            for (ObjectNode course : courses) {
                for (ObjectNode lecture : lectures(course)) {
                    for (JsonNode kind : lecture.path("asset").path("files")) {
                        for (JsonNode file : kind) {
                            if (file.path("name").asText().equals(name)) {
                                return lecture.path("asset").path("length").asInt(0);
                            }
                        }
                    }
                }
            }
            return 0;
        }

        ObjectNode asset(long assetId) {
            for (ObjectNode course : courses) {
                for (ObjectNode lecture : lectures(course)) {
                    if (lecture.path("asset").path("id").asLong() == assetId) {
                        return assetJson(lecture.get("asset"));
                    }
                }
            }
            throw new HttpError(404, "Not found.");
        }

        ObjectNode progress(ObjectNode user, long courseId) {
            ObjectNode enrolment = enrolledState(user, courseId);
            ObjectNode course = course(courseId);
            List<ObjectNode> lectures = lectures(course);
            ObjectNode json = JSON.createObjectNode();
            ArrayNode lectureIds = json.putArray("completed_lecture_ids");
            ArrayNode quizIds = json.putArray("completed_quiz_ids");
            ObjectNode next = null;
            for (ObjectNode lecture : lectures) {
                boolean done = false;
                for (JsonNode id : enrolment.path("completed_lecture_ids")) {
                    done |= id.asLong() == lecture.path("id").asLong();
                }
                if (done) {
                    ("quiz".equals(lecture.path("_class").asText()) ? quizIds : lectureIds).add(lecture.path("id").asLong());
                } else if (next == null) {
                    next = lecture;
                }
            }
            JsonNode last = enrolment.get("last_lecture_id");
            if (last != null && !last.isNull()) {
                next = lecture(course, last.asLong());
            }
            json.put("num_lectures", lectures.size());
            json.put("num_items", lectures.size());
            json.put("num_published_items", lectures.size());
            json.put("num_completed_items", lectureIds.size() + quizIds.size());
            json.put("completion_ratio", completionRatio(course, enrolment));
            json.set("last_watched_seconds", enrolment.path("last_positions").deepCopy());
            if (next != null) {
                json.set("next_curriculum_object", itemJson(next, enrolment));
            }
            return json;
        }

        int completionRatio(ObjectNode course, ObjectNode enrolment) {
            int total = lectures(course).size();
            return total == 0 ? 0 : 100 * enrolment.path("completed_lecture_ids").size() / total;
        }

        List<ObjectNode> continueWatching(ObjectNode user) {
            List<ObjectNode> result = new ArrayList<>();
            for (ObjectNode course : myCourses(user, false, null)) {
                ObjectNode enrolment = enrolments(user).get(course.path("id").asLong());
                JsonNode last = enrolment.get("last_lecture_id");
                if (last != null && !last.isNull()) {
                    ObjectNode lecture = itemJson(lecture(course, last.asLong()), enrolment);
                    lecture.set("course", courseJson(course, user));
                    result.add(lecture);
                }
            }
            return result;
        }

        ObjectNode lastPosition(ObjectNode user, long courseId, long lectureId, int position) {
            ObjectNode enrolment = enrolledState(user, courseId);
            lecture(course(courseId), lectureId);
            ((ObjectNode) enrolment.get("last_positions")).put(String.valueOf(lectureId), position);
            enrolment.put("last_lecture_id", lectureId).put("access_time", now());
            return null;
        }

        ObjectNode progressLog(ObjectNode user, long courseId, long lectureId, JsonNode log) {
            enrolledState(user, courseId);
            lecture(course(courseId), lectureId);
            return record("progress", user, JSON.createObjectNode().put("course_id", courseId)
                    .put("lecture_id", lectureId).set("log", log));
        }

        ObjectNode complete(ObjectNode user, long courseId, long lectureId, boolean done) {
            ObjectNode enrolment = enrolledState(user, courseId);
            lecture(course(courseId), lectureId);
            ArrayNode ids = (ArrayNode) enrolment.get("completed_lecture_ids");
            for (int i = ids.size() - 1; i >= 0; i--) {
                if (ids.get(i).asLong() == lectureId) {
                    ids.remove(i);
                }
            }
            if (done) {
                ids.add(lectureId);
            }
            return null;
        }

        ObjectNode viewed(ObjectNode user, long courseId, long lectureId) {
            ObjectNode enrolment = enrolledState(user, courseId);
            lecture(course(courseId), lectureId);
            enrolment.put("last_lecture_id", lectureId).put("access_time", now());
            return null;
        }

        // notes

        List<ObjectNode> notes(ObjectNode user, long courseId, long lectureId) {
            enrolledState(user, courseId);
            List<ObjectNode> result = new ArrayList<>();
            for (ObjectNode note : notes.values()) {
                if (note.path("user").path("id").asLong() == user.path("id").asLong()
                        && note.path("course_id").asLong() == courseId && note.path("lecture_id").asLong() == lectureId) {
                    result.add(note);
                }
            }
            return result;
        }

        /** Each lecture of the curriculum with the number of the user's notes on it. */
        List<ObjectNode> withNotes(ObjectNode user, long courseId, List<ObjectNode> items) {
            for (ObjectNode item : items) {
                if (!"chapter".equals(item.path("_class").asText())) {
                    item.put("num_notes", notes(user, courseId, item.path("id").asLong()).size());
                }
            }
            return items;
        }

        ObjectNode addNote(ObjectNode user, long courseId, long lectureId, String body, int position) {
            enrolledState(user, courseId);
            lecture(course(courseId), lectureId);
            if (body == null || body.isBlank()) {
                throw new HttpError(400, "A note needs a body.");
            }
            ObjectNode note = JSON.createObjectNode().put("id", ids.incrementAndGet()).put("body", body)
                    .put("position", position).put("course_id", courseId).put("lecture_id", lectureId)
                    .put("created", now());
            note.set("user", brief(user));
            notes.put(note.path("id").asLong(), note);
            return note;
        }

        ObjectNode deleteNote(ObjectNode user, long courseId, long lectureId, long noteId) {
            ObjectNode note = notes.get(noteId);
            if (note == null || note.path("course_id").asLong() != courseId || note.path("lecture_id").asLong() != lectureId) {
                throw new HttpError(404, "Not found.");
            }
            if (note.path("user").path("id").asLong() != user.path("id").asLong()) {
                throw new HttpError(403, "Not your note.");
            }
            notes.remove(noteId);
            return null;
        }

        // discussions, replies, likes, announcements, reviews and feedback

        List<ObjectNode> discussions(long courseId, String lectureId) {
            course(courseId);
            List<ObjectNode> result = new ArrayList<>();
            for (ObjectNode discussion : discussions.values()) {
                if (discussion.path("course").path("id").asLong() == courseId && (lectureId == null
                        || lectureId.equals(discussion.path("related_object").path("id").asText()))) {
                    result.add(0, discussionJson(discussion));
                }
            }
            return result;
        }

        private ObjectNode discussionJson(ObjectNode discussion) {
            ObjectNode json = discussion.deepCopy();
            long id = discussion.path("id").asLong();
            int count = 0;
            for (ObjectNode reply : replies.values()) {
                count += reply.path("discussion_id").asLong() == id ? 1 : 0;
            }
            json.put("num_replies", count);
            json.put("num_likes", likes.getOrDefault(id, Set.of()).size());
            // the app's Discussion reads its course id under this flat key
            json.put("course.id", discussion.path("course").path("id").asLong());
            return json;
        }

        ObjectNode discussion(long courseId, long id) {
            ObjectNode discussion = discussions.get(id);
            if (discussion == null || discussion.path("course").path("id").asLong() != courseId) {
                throw new HttpError(404, "Not found.");
            }
            return discussion;
        }

        ObjectNode postDiscussion(ObjectNode user, long courseId, Long id, Call c) {
            enrolledState(user, courseId);
            String title = c.param("title");
            if (title == null || title.isBlank()) {
                throw new HttpError(400, "A question needs a title.");
            }
            ObjectNode discussion;
            if (id == null) {
                discussion = JSON.createObjectNode().put("id", ids.incrementAndGet()).put("created", now());
                discussion.putObject("course").put("id", courseId);
                discussion.set("user", brief(user));
                String lectureId = c.param("lecture_id");
                if (lectureId != null) {
                    lecture(course(courseId), Long.parseLong(lectureId));
                    discussion.putObject("related_object").put("_class", "lecture").put("id", Long.parseLong(lectureId));
                } else {
                    discussion.putObject("related_object").put("_class", "course").put("id", courseId);
                }
                discussions.put(discussion.path("id").asLong(), discussion);
            } else {
                discussion = discussion(courseId, id);
                owned(user, discussion);
            }
            discussion.put("title", title).put("body", c.param("body") == null ? "" : c.param("body"));
            return discussionJson(discussion);
        }

        ObjectNode deleteDiscussion(ObjectNode user, long courseId, long id) {
            owned(user, discussion(courseId, id));
            discussions.remove(id);
            replies.values().removeIf(reply -> reply.path("discussion_id").asLong() == id);
            likes.remove(id);
            return null;
        }

        List<ObjectNode> replies(long courseId, long discussionId) {
            discussion(courseId, discussionId);
            List<ObjectNode> result = new ArrayList<>();
            for (ObjectNode reply : replies.values()) {
                if (reply.path("discussion_id").asLong() == discussionId) {
                    result.add(reply);
                }
            }
            return result;
        }

        ObjectNode postReply(ObjectNode user, long courseId, long discussionId, String body, boolean anonymous) {
            enrolledState(user, courseId);
            discussion(courseId, discussionId);
            if (body == null || body.isBlank()) {
                throw new HttpError(400, "A reply needs a body.");
            }
            ObjectNode reply = JSON.createObjectNode().put("id", ids.incrementAndGet()).put("body", body)
                    .put("discussion_id", discussionId).put("created", now()).put("is_anonymous", anonymous);
            reply.set("user", brief(user));
            replies.put(reply.path("id").asLong(), reply);
            return reply;
        }

        ObjectNode deleteReply(ObjectNode user, long courseId, long discussionId, long replyId) {
            discussion(courseId, discussionId);
            ObjectNode reply = replies.get(replyId);
            if (reply == null || reply.path("discussion_id").asLong() != discussionId) {
                throw new HttpError(404, "Not found.");
            }
            owned(user, reply);
            replies.remove(replyId);
            return null;
        }

        ObjectNode like(ObjectNode user, long courseId, long discussionId, boolean like) {
            enrolledState(user, courseId);
            discussion(courseId, discussionId);
            Set<Long> set = likes.computeIfAbsent(discussionId, k -> new LinkedHashSet<>());
            if (like) {
                set.add(user.path("id").asLong());
            } else {
                set.remove(user.path("id").asLong());
            }
            return null;
        }

        List<ObjectNode> announcements(long courseId) {
            course(courseId);
            List<ObjectNode> result = new ArrayList<>();
            for (ObjectNode announcement : announcements) {
                if (announcement.path("course_id").asLong() == courseId) {
                    result.add(announcement);
                }
            }
            return result;
        }

        List<ObjectNode> reviews(long courseId) {
            course(courseId);
            List<ObjectNode> result = new ArrayList<>();
            for (ObjectNode review : reviews) {
                if (review.path("course_id").asLong() == courseId) {
                    result.add(review);
                }
            }
            for (ObjectNode review : feedback.values()) {
                if (review.path("course_id").asLong() == courseId) {
                    result.add(0, review);
                }
            }
            return result;
        }

        /** The user's own feedback on the course, as the app reads it: its id, score and comment. */
        List<ObjectNode> myFeedback(ObjectNode user, long courseId) {
            course(courseId);
            List<ObjectNode> result = new ArrayList<>();
            ObjectNode mine = feedback.get(user.path("id").asLong() + "/" + courseId);
            if (mine != null) {
                result.add(JSON.createObjectNode().put("id", mine.path("id").asLong()).put("course_id", courseId)
                        .put("score", mine.path("rating").asInt()).put("comment", mine.path("content").asText()));
            }
            return result;
        }

        ObjectNode postFeedback(ObjectNode user, long courseId, Long id, Call c) {
            enrolledState(user, courseId);
            String key = user.path("id").asLong() + "/" + courseId;
            ObjectNode mine = feedback.get(key);
            if (id != null && (mine == null || mine.path("id").asLong() != id)) {
                throw new HttpError(404, "Not found.");
            }
            if (id == null && mine != null) {
                throw new HttpError(400, "You have already rated this course.");
            }
            int rating = c.intParam("rating", 0);
            if (rating < 1 || rating > 5) {
                throw new HttpError(400, "A rating is 1 to 5.");
            }
            if (mine == null) {
                mine = JSON.createObjectNode().put("id", ids.incrementAndGet()).put("course_id", courseId);
                mine.set("user", brief(user));
                feedback.put(key, mine);
            }
            mine.put("rating", rating).put("content", c.param("comment") == null ? "" : c.param("comment"))
                    .put("created", now());
            return null;
        }

        // helpers

        ObjectNode helpdeskCustomers(String externalId) {
            ObjectNode result = JSON.createObjectNode();
            ArrayNode entries = result.putObject("_embedded").putArray("entries");
            for (JsonNode customer : records.getOrDefault("helpdesk_customer", JSON.createArrayNode())) {
                if (customer.path("value").path("external_id").asText().equals(externalId)) {
                    entries.add(customer.path("value"));
                }
            }
            return result.put("total_entries", entries.size());
        }

        ObjectNode helpdeskCase(long customerId, JsonNode json) {
            for (JsonNode customer : records.getOrDefault("helpdesk_customer", JSON.createArrayNode())) {
                if (customer.path("value").path("id").asLong() == customerId) {
                    return record("helpdesk_case", null, ((ObjectNode) json).put("customer_id", customerId));
                }
            }
            throw new HttpError(404, "Not found.");
        }

        ObjectNode record(String kind, ObjectNode user, JsonNode value) {
            ObjectNode entry = JSON.createObjectNode().put("created", now());
            if (user != null) {
                entry.put("user_id", user.path("id").asLong());
            }
            entry.set("value", value);
            records.computeIfAbsent(kind, k -> JSON.createArrayNode()).add(entry);
            return null;
        }

        private void owned(ObjectNode user, ObjectNode item) {
            if (item.path("user").path("id").asLong() != user.path("id").asLong()) {
                throw new HttpError(403, "You can only change your own posts.");
            }
        }

        private ObjectNode brief(ObjectNode user) {
            return JSON.createObjectNode().put("id", user.path("id").asLong()).put("title", user.path("title").asText())
                    .put("name", user.path("name").asText()).put("initials", user.path("initials").asText());
        }

        private String initials(String name) {
            StringBuilder initials = new StringBuilder();
            for (String part : name.trim().split("\\s+")) {
                if (!part.isEmpty() && initials.length() < 2) {
                    initials.append(Character.toUpperCase(part.charAt(0)));
                }
            }
            return initials.toString();
        }

        private final AtomicLong clock = new AtomicLong(System.currentTimeMillis());

        /** A time that grows with each call, so that "last accessed first" orders strictly. */
        private String now() {
            return java.time.Instant.ofEpochMilli(clock.incrementAndGet()).toString();
        }
    }
}
