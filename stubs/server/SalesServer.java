/*
 * Stand-in for the app's REST server (the Rest.svc service on api.example, sync-server.example,
 * sales-crm.example and crm-server.example), which can't be had here. It keeps its records in
 * memory, one list per module named after the client table it fills, seeded from a small JSON
 * file (stubs/server/seed.json), and serves them in the shapes the client's parsers read.
 * Tests start it in-process and point the JVM's http proxy at it (useAsProxy), so the client's
 * literal URLs stay as they are.
 */
package server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SalesServer {

    /** The format of every DATE_MODIFIED this server writes (the client's server format). */
    public static final String STAMP_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

    private static final String[] DATE_FORMATS = {"yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /** GET endpoints answered as {"d":{"results":[...]}} from one module. */
    private static final Map<String, String> RESULTS = map(
            "GetStateMasterInfo", "state_master",
            "GetDistrictMasterInfo", "district_master",
            "GetCityMasterInfo", "city_master",
            "GetUserBranchInfo", "user_branch",
            "GetServiceMasterDetails", "service_master",
            "GetSkillMaster", "skill_master",
            "GetMwZoneMasterDetails", "mwzone_master",
            "GetMWDetails", "mw_details",
            "GetStatePTaxInfo", "professional_tax_master",
            "GetEquipmentMasterDetails", "equipment_master",
            "GetCompanytypeDetails", "companytypedetails",
            "GetCustomerBusinessSegmentDetails", "customerbusinesssegmentdetails",
            "GetServicePortfolioDetail", "business_segment",
            "GetSecurityAgencyList", "securityagencylist",
            "GetIndustryMixDetail", "industry_mix",
            "GetNatureOfFacilityDetail", "nature_of_facility",
            "GetMachineryRentalMaster", "machinary",
            "GetToolsTacklesMaster", "tools_trakles",
            "GetFAQDetails", "faq",
            "GetAlertDetails", "alert",
            "GetUserTarget", "user_target",
            "GetPFMasterDetails", "pf_master",
            "GetCostCategories", "finance_cost_category",
            "GetMWMasterDetails", "mw_master",
            "GetFreeKitMaster", "kit_master",
            "GetServiceAssumptionMasterDetails", "service_aasumption",
            "GetTEAMPCL", "opportunity",
            "GetTEAMPCLCONTACTS", "contact",
            "GetTEAMPCLCALENDAR", "meetings");

    /** ModuleName values of GetNativeModuleList. */
    private static final Map<String, String> NATIVE_MODULES = map(
            "emails", "email",
            "DeployementSiteDetail", "site_info",
            "emd", "emd_details");

    /** POST endpoints that store one record and acknowledge with {"d": "<ID>"}. */
    private static final Map<String, String> SINGLE_POSTS = map(
            "CreateUpdateDeployementSite", "site_info",
            "CreateUpdateMeetings", "meetings",
            "SetCheckInDetails", "user_checkin",
            "CreateUpdateUserConveyance", "conveyance_master",
            "CreateUpdateEMD", "emd_details");

    /** Modules whose records are keyed by something other than ID. */
    private static final Map<String, String> KEYS = map(
            "state_master", "STATE_CODE",
            "district_master", "DISTRICT_CODE",
            "city_master", "CITY_CODE",
            "user_branch", "BRANCH_CODE",
            "mw_details", "MW_CODE",
            "equipment_master", "ITEMCODE",
            "kit_master", "ITEMCODE",
            "user_target", "TARGET_CODE",
            "pf_master", "PFCODE",
            "service_aasumption", "ASSUMPTION_ID");

    private static final Pattern DAY_TOKEN = Pattern.compile("\\{day([+-]\\d+)?\\}");

    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, List<JSONObject>> modules = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<JSONObject> deleteLog = new ArrayList<>();
    private final JSONObject defaults;
    private final JSONArray versions;
    private final JSONObject user;
    private String profileImageId;
    private long lastStamp;

    private SalesServer(JSONObject seed, int port) throws IOException, JSONException {
        defaults = seed.optJSONObject("defaults") != null ? seed.optJSONObject("defaults") : new JSONObject();
        versions = seed.optJSONArray("versions") != null ? seed.optJSONArray("versions") : new JSONArray();
        user = seed.getJSONObject("user");
        user.put("DATE_MODIFIED", stamp());
        JSONObject seedModules = seed.getJSONObject("modules");
        for (Iterator<String> it = seedModules.keys(); it.hasNext(); ) {
            String module = it.next();
            JSONArray records = seedModules.getJSONArray(module);
            for (int i = 0; i < records.length(); i++) {
                store(module, records.getJSONObject(i));
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "SalesServer");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Loads the seed file and listens on a free loopback port. */
    public static SalesServer start(String seedPath) throws IOException {
        return start(seedPath, 0);
    }

    public static SalesServer start(String seedPath, int port) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8);
        try {
            return new SalesServer(new JSONObject(resolveDays(text)), port);
        } catch (JSONException e) {
            throw new IOException("Bad seed file " + seedPath + ": " + e.getMessage(), e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        if (String.valueOf(port()).equals(System.getProperty("http.proxyPort"))) {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    /** Sends this JVM's plain-http requests (api.example and the other hosts) through this server. */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
    }

    /** Copies of the records kept for a module (a client table name, e.g. "meetings"). */
    public synchronized List<JSONObject> records(String module) {
        List<JSONObject> copies = new ArrayList<>();
        for (JSONObject record : table(module)) {
            copies.add(copyOf(record));
        }
        return copies;
    }

    /** Adds or updates a record as a client POST would; returns the stored copy. */
    public synchronized JSONObject put(String module, JSONObject record) {
        try {
            return store(module, copy(record));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Marks a record deleted, so the next incremental GET and deleteuserData carry the delete. */
    public synchronized void delete(String module, String id) {
        try {
            JSONObject record = new JSONObject();
            record.put(KEYS.getOrDefault(module, "ID"), id);
            record.put("DELETED", module.equals("emd_details") ? (Object) Boolean.TRUE : (Object) 1);
            store(module, record);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The bytes of a kept upload, or null. */
    public synchronized byte[] file(String id) {
        return files.get(id);
    }

    /** A copy of the seeded user as it stands now. */
    public synchronized JSONObject user() {
        return copyOf(user);
    }

    public static void main(String[] args) throws IOException {
        String seed = args.length > 0 ? args[0] : "stubs/server/seed.json";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        SalesServer server = start(seed, port);
        System.out.println("SalesServer listening on 127.0.0.1:" + server.port()
                + " (use it as the http proxy for the app's hosts)");
    }

    // ------------------------------------------------------------------ request handling

    private interface Route {
        Reply answer(Request request) throws Exception;
    }

    private static final class Request {
        String method;
        String name;
        Map<String, String> query;
        Headers headers;
        byte[] body;
    }

    private static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final String fileName;

        Reply(int status, String contentType, byte[] body, String fileName) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
            this.fileName = fileName;
        }
    }

    /** Refusal with the status and {"Message": ...} body the client's error listeners read. */
    private static final class Refusal extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath();
            int at = path == null ? -1 : path.indexOf("/Rest.svc/");
            if (at < 0) {
                throw new Refusal(404, "Not found: " + path);
            }
            Request request = new Request();
            request.method = exchange.getRequestMethod();
            request.name = path.substring(at + "/Rest.svc/".length());
            request.query = query(exchange.getRequestURI().getRawQuery());
            request.headers = exchange.getRequestHeaders();
            request.body = exchange.getRequestBody().readAllBytes();
            Route route = route(request.method, request.name);
            boolean login = request.method.equals("POST") && request.name.equals("GetNativeUserProfile");
            synchronized (this) {
                if (!login && !authorized(request.headers.getFirst("UserName"), request.headers.getFirst("Password"))) {
                    throw new Refusal(401, "User name or password is wrong or missing");
                }
                reply = route.answer(request);
            }
        } catch (Refusal refusal) {
            reply = message(refusal.status, refusal.getMessage());
        } catch (Exception e) {
            reply = message(500, e.toString());
        }
        if (reply.fileName != null) {
            exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + reply.fileName + "\"");
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) {
            exchange.getResponseBody().write(reply.body);
        }
        exchange.close();
    }

    private Route route(String method, String name) throws Refusal {
        String module = RESULTS.get(name);
        if (module != null) {
            return get(method, r -> json(200, results(changedSince(module, r.query))));
        }
        String postModule = SINGLE_POSTS.get(name);
        if (postModule != null) {
            return post(method, r -> json(200, new JSONObject().put("d",
                    store(postModule, bodyObject(r)).getString("ID"))));
        }
        switch (name) {
            case "GetNativeModuleList":
                return get(method, r -> {
                    String nativeModule = NATIVE_MODULES.get(r.query.get("ModuleName"));
                    if (nativeModule == null) {
                        throw new Refusal(404, "Unknown ModuleName: " + r.query.get("ModuleName"));
                    }
                    return json(200, results(changedSince(nativeModule, r.query)));
                });
            case "EmailTemplateList":
                return get(method, r -> json(200, new JSONArray(changedSince("template", r.query))));
            case "GetUserExpenseDetails":
                return get(method, r -> json(200, new JSONObject().put("EXPENSES",
                        new JSONArray(changedSince("expense_master", r.query)))));
            case "GetUserConveyanceDetails":
                return get(method, r -> json(200, new JSONObject().put("CONVEYANCE",
                        new JSONArray(changedSince("conveyance_master", r.query)))));
            case "GetQuotationAll":
                return get(method, r -> json(200, new JSONObject()
                        .put("Quotations", new JSONArray(changedSince("quotation_summary", r.query)))
                        .put("Commercial", new JSONArray(changedSince("propose_commercial", r.query)))));
            case "GetQuotation":
                return get(method, this::quotation);
            case "GetPCLLogDetails":
                return get(method, this::activityLog);
            case "Getupdatedversion":
                return get(method, this::updatedVersion);
            case "GetNativeUserProfile":
                if (method.equals("POST")) {
                    return this::login;
                }
                return get(method, r -> json(200, copy(user)));
            case "GetNativeUserProfileImage":
                return get(method, r -> text(200, profileImageId == null ? ""
                        : Base64.getEncoder().encodeToString(files.get(profileImageId))));
            case "DownloadFileFromDatabase":
                return get(method, this::download);
            case "GetCheckInDetails":
                return post(method, this::checkIns);
            case "deleteuserData":
                return post(method, this::deletions);
            case "SetNativeUserProfile":
            case "SetNativeUserEmailPassword":
                return post(method, this::updateUser);
            case "CreateUpdateopportunity":
                return post(method, this::opportunity);
            case "CreateUpdateQuotationlist":
                return post(method, this::quotationList);
            case "PostPCLLogDetails":
                return post(method, this::postActivities);
            case "SetCheckInDetailsList":
                return post(method, this::checkInList);
            case "CreateUpdateUserExpenses":
                return post(method, r -> json(200, new JSONObject().put("d",
                        new JSONArray().put(store("expense_master", bodyObject(r)).getString("ID")))));
            case "SendMail":
                return post(method, this::sendMail);
            case "SetNativeUserProfileImage":
            case "UploadEmailAttachment":
            case "UploadDocumentToDatabase":
                return post(method, this::upload);
            default:
                throw new Refusal(404, "Unknown endpoint: " + name);
        }
    }

    private static Route get(String method, Route route) throws Refusal {
        return only("GET", method, route);
    }

    private static Route post(String method, Route route) throws Refusal {
        return only("POST", method, route);
    }

    private static Route only(String expected, String method, Route route) throws Refusal {
        if (!expected.equals(method)) {
            throw new Refusal(405, "Method " + method + " not allowed here, use " + expected);
        }
        return route;
    }

    private boolean authorized(String userName, String password) {
        return userName != null && password != null
                && userName.equalsIgnoreCase(user.optString("USER_NAME"))
                && password.equals(user.optString("USER_PASSWORD"));
    }

    // ------------------------------------------------------------------ endpoints

    private Reply login(Request r) throws Refusal, JSONException {
        JSONObject body = bodyObject(r);
        if (!authorized(body.optString("UserName", null), body.optString("Password", null))) {
            return json(200, new JSONObject().put("Message", "Invalid user name or password"));
        }
        return json(200, copy(user));
    }

    private Reply updateUser(Request r) throws Refusal, JSONException {
        JSONObject body = bodyObject(r);
        for (Iterator<String> it = body.keys(); it.hasNext(); ) {
            String key = it.next();
            String value = body.optString(key);
            // Only the user's own fields change; the ids stay, and an empty value keeps what is there.
            if (user.has(key) && !key.equals("USER_ID") && !key.equals("USER_NAME") && !value.isEmpty()) {
                user.put(key, value);
            }
        }
        user.put("DATE_MODIFIED", stamp());
        return json(200, new JSONObject().put("d", user.optString("USER_ID")));
    }

    private Reply checkIns(Request r) throws Refusal, JSONException {
        JSONObject body = bodyObject(r);
        List<JSONObject> matches = new ArrayList<>();
        for (JSONObject record : table("user_checkin")) {
            if (matchesIfGiven(body, record, "MEETING_ID") && matchesIfGiven(body, record, "PCL_ID")
                    && matchesIfGiven(body, record, "USER_ID") && matchesIfGiven(body, record, "CONTACT_ID")) {
                matches.add(copy(record));
            }
        }
        matches.sort((a, b) -> a.optString("DATE_ENTERED").compareTo(b.optString("DATE_ENTERED")));
        return json(200, new JSONArray(matches));
    }

    private static boolean matchesIfGiven(JSONObject filter, JSONObject record, String key) {
        String wanted = filter.optString(key);
        return wanted.isEmpty() || wanted.equals(record.optString(key));
    }

    private Reply deletions(Request r) throws Refusal, JSONException {
        Object body = bodyValue(r);
        if (!(body instanceof JSONArray)) {
            throw new Refusal(400, "Expected a JSON array of {ModuleName, modified_date}");
        }
        JSONArray asked = (JSONArray) body;
        JSONArray answer = new JSONArray();
        for (int i = 0; i < asked.length(); i++) {
            JSONObject entry = asked.optJSONObject(i);
            if (entry == null) {
                throw new Refusal(400, "Expected a JSON array of {ModuleName, modified_date}");
            }
            Long since = parseSince(entry.optString("modified_date"));
            for (JSONObject logged : deleteLog) {
                if (logged.getString("ModuleName").equals(entry.optString("ModuleName"))
                        && (since == null || time(logged.getString("DATE_MODIFIED")) > since)) {
                    answer.put(copy(logged));
                }
            }
        }
        return json(200, answer);
    }

    private Reply opportunity(Request r) throws Refusal, JSONException {
        JSONObject body = bodyObject(r);
        JSONArray contacts = body.optJSONArray("Contacts");
        body.remove("Contacts");
        JSONObject stored = store("opportunity", body);
        String id = stored.getString("ID");
        if (contacts != null) {
            for (int i = 0; i < contacts.length(); i++) {
                JSONObject contact = contacts.optJSONObject(i);
                if (contact == null) {
                    throw new Refusal(400, "Contacts must hold objects");
                }
                if (contact.optString("PCLGUID").isEmpty()) {
                    contact.put("PCLGUID", id);
                }
                store("contact", contact);
            }
        }
        return json(200, new JSONObject().put("d", id));
    }

    private Reply quotationList(Request r) throws Refusal, JSONException {
        JSONObject body = bodyObject(r);
        JSONArray ids = new JSONArray();
        storeAll(body.optJSONArray("Quotations"), "quotation_summary", ids);
        storeAll(body.optJSONArray("Commercial"), "propose_commercial", ids);
        if (ids.length() == 0) {
            throw new Refusal(400, "Expected a Quotations or Commercial array");
        }
        return json(200, new JSONObject().put("d", ids.length() == 1 ? ids.get(0) : ids));
    }

    private void storeAll(JSONArray records, String module, JSONArray ids) throws Refusal, JSONException {
        if (records == null) {
            return;
        }
        for (int i = 0; i < records.length(); i++) {
            JSONObject record = records.optJSONObject(i);
            if (record == null) {
                throw new Refusal(400, "Expected objects in the " + module + " array");
            }
            ids.put(store(module, record).getString("ID"));
        }
    }

    private Reply quotation(Request r) throws Refusal, JSONException {
        String quotationId = r.headers.getFirst("QuotationID");
        String commercialId = r.headers.getFirst("CommercialID");
        String module = quotationId != null ? "quotation_summary" : "propose_commercial";
        String id = quotationId != null ? quotationId : commercialId;
        if (id == null) {
            throw new Refusal(400, "QuotationID or CommercialID header needed");
        }
        JSONObject record = find(table(module), "ID", id);
        if (record == null) {
            throw new Refusal(404, "No such quotation: " + id);
        }
        return json(200, new JSONObject().put(quotationId != null ? "Quotations" : "Commercial",
                new JSONArray().put(copy(record))));
    }

    private Reply activityLog(Request r) throws Refusal, JSONException {
        Map<String, JSONObject> byOpportunity = new LinkedHashMap<>();
        for (JSONObject activity : changedSince("acitivity_log", r.query)) {
            String pcl = activity.optString("PCLID");
            JSONObject parent = byOpportunity.get(pcl);
            if (parent == null) {
                JSONObject opportunity = find(table("opportunity"), "ID", pcl);
                parent = new JSONObject().put("ID", pcl)
                        .put("NAME", opportunity == null ? activity.optString("PCL_NAME") : opportunity.optString("NAME"))
                        .put("OPPORTUNITIESACTIVITIES", new JSONArray());
                byOpportunity.put(pcl, parent);
            }
            parent.getJSONArray("OPPORTUNITIESACTIVITIES").put(activity);
        }
        return json(200, new JSONObject().put("d", new JSONObject().put("results",
                new JSONObject().put("OPPORTUNITIES", new JSONArray(byOpportunity.values())))));
    }

    private Reply postActivities(Request r) throws Refusal, JSONException {
        JSONObject body = bodyObject(r);
        String pcl = body.optString("ID");
        JSONArray activities = body.optJSONArray("OPPORTUNITIESACTIVITIES");
        if (pcl.isEmpty() || activities == null) {
            throw new Refusal(400, "Expected ID and OPPORTUNITIESACTIVITIES");
        }
        for (int i = 0; i < activities.length(); i++) {
            JSONObject activity = activities.optJSONObject(i);
            if (activity == null) {
                throw new Refusal(400, "OPPORTUNITIESACTIVITIES must hold objects");
            }
            if (activity.optString("PCLID").isEmpty()) {
                activity.put("PCLID", pcl);
            }
            store("acitivity_log", activity);
        }
        return json(200, new JSONObject().put("d", pcl));
    }

    private Reply checkInList(Request r) throws Refusal, JSONException {
        JSONArray ids = new JSONArray();
        storeAll(bodyObject(r).optJSONArray("Checkin"), "user_checkin", ids);
        return json(200, new JSONObject().put("d", ids));
    }

    private Reply sendMail(Request r) throws Refusal, JSONException {
        JSONObject mail = bodyObject(r);
        if (mail.optString("TO_ADDRS").trim().isEmpty()) {
            throw new Refusal(400, "No recipient given");
        }
        JSONArray attachments = mail.optJSONArray("ATTACHMENTS");
        for (int i = 0; attachments != null && i < attachments.length(); i++) {
            JSONObject attachment = attachments.optJSONObject(i);
            String id = attachment == null ? "" : attachment.optString("ID");
            if (!files.containsKey(id)) {
                throw new Refusal(400, "Attachment not found on the server: " + id);
            }
        }
        return json(200, new JSONObject().put("d", store("email", mail).getString("ID")));
    }

    private Reply updatedVersion(Request r) throws Refusal, JSONException {
        double code;
        try {
            code = Double.parseDouble(r.query.get("VersionCode"));
        } catch (NullPointerException | NumberFormatException e) {
            throw new Refusal(400, "VersionCode must be a number");
        }
        JSONArray newer = new JSONArray();
        for (int i = 0; i < versions.length(); i++) {
            JSONObject version = versions.getJSONObject(i);
            if (version.optDouble("VERSION_CODE", 0) > code) {
                newer.put(copy(version));
            }
        }
        return json(200, new JSONObject().put("d", new JSONObject().put("results", newer)));
    }

    private Reply upload(Request r) throws Refusal, JSONException {
        String contentType = r.headers.getFirst("Content-Type");
        String boundary = contentType == null ? null : parameter(contentType, "boundary");
        if (contentType == null || !contentType.toLowerCase().startsWith("multipart/form-data") || boundary == null) {
            throw new Refusal(400, "Expected multipart/form-data");
        }
        JSONObject fields = new JSONObject();
        String fileName = null;
        String fileType = null;
        byte[] data = null;
        for (Part part : parts(r.body, boundary)) {
            if (part.fileName != null && data == null) {
                fileName = part.fileName;
                fileType = part.contentType;
                data = part.data;
            } else if (part.name != null) {
                fields.put(part.name, new String(part.data, StandardCharsets.UTF_8));
            }
        }
        if (data == null) {
            throw new Refusal(400, "No file in the upload");
        }
        String id = UUID.randomUUID().toString();
        files.put(id, data);
        JSONObject document = new JSONObject()
                .put("ID", id)
                .put("ENDPOINT", r.name)
                .put("DOCUMENT_NAME", fields.optString("DOCUMENT_NAME", fields.optString("name", fileName)))
                .put("FILE_NAME", fileName)
                .put("CONTENT_TYPE", fileType == null ? "application/octet-stream" : fileType)
                .put("SIZE", data.length)
                .put("FIELDS", fields);
        store("Documents", document);
        if (r.name.equals("SetNativeUserProfileImage")) {
            profileImageId = id;
        }
        return text(200, id);
    }

    private Reply download(Request r) throws Refusal, JSONException {
        String id = r.query.get("documnetID");
        byte[] data = id == null ? null : files.get(id);
        if (data == null) {
            throw new Refusal(404, "No such document: " + id);
        }
        JSONObject document = find(table("Documents"), "ID", id);
        String type = document == null ? "application/octet-stream" : document.optString("CONTENT_TYPE");
        return new Reply(200, type, data, document == null ? id : document.optString("FILE_NAME", id));
    }

    // ------------------------------------------------------------------ records

    private List<JSONObject> table(String module) {
        return modules.computeIfAbsent(module, m -> new ArrayList<>());
    }

    private static JSONObject find(List<JSONObject> records, String key, String value) {
        for (JSONObject record : records) {
            if (value.equals(record.optString(key))) {
                return record;
            }
        }
        return null;
    }

    /**
     * Adds the record, or merges it into the one with the same key, fills in the module's
     * defaults for keys it lacks, and gives it a new DATE_MODIFIED. Returns a copy.
     */
    private synchronized JSONObject store(String module, JSONObject record) throws JSONException {
        String key = KEYS.getOrDefault(module, "ID");
        if (record.optString(key).isEmpty() && key.equals("ID")) {
            record.put("ID", UUID.randomUUID().toString());
        }
        List<JSONObject> records = table(module);
        JSONObject stored = record.optString(key).isEmpty() ? null : find(records, key, record.optString(key));
        if (stored == null) {
            stored = new JSONObject();
            records.add(stored);
        }
        for (Iterator<String> it = record.keys(); it.hasNext(); ) {
            String name = it.next();
            stored.put(name, record.get(name));
        }
        JSONObject moduleDefaults = defaults.optJSONObject(module);
        if (moduleDefaults != null) {
            for (Iterator<String> it = moduleDefaults.keys(); it.hasNext(); ) {
                String name = it.next();
                if (!stored.has(name)) {
                    Object value = moduleDefaults.get(name);
                    stored.put(name, value instanceof JSONArray ? new JSONArray(value.toString()) : value);
                }
            }
        }
        stored.put("DATE_MODIFIED", stamp());
        Object deleted = stored.opt("DELETED");
        if (deleted != null && (deleted.equals(Boolean.TRUE) || "1".equals(deleted.toString())
                || "true".equalsIgnoreCase(deleted.toString()))) {
            deleteLog.add(new JSONObject().put("ID", stored.optString(key)).put("ModuleName", module)
                    .put("DATE_MODIFIED", stored.getString("DATE_MODIFIED")));
        }
        return copy(stored);
    }

    /**
     * The module's records modified after the date the client sent (a LastUpdate... parameter or
     * the date_modified of an OData $filter; empty means all), for the user named in the $filter.
     */
    private List<JSONObject> changedSince(String module, Map<String, String> query) throws Refusal, JSONException {
        String date = null;
        String assignedUser = null;
        for (Map.Entry<String, String> entry : query.entrySet()) {
            if (entry.getKey().toLowerCase().startsWith("lastupdate")) {
                date = entry.getValue();
            }
        }
        String filter = query.get("$filter");
        if (filter != null) {
            Matcher user = Pattern.compile("ASSIGNED_USER_ID\\s+eq\\s+'([^']*)'", Pattern.CASE_INSENSITIVE).matcher(filter);
            if (user.find()) {
                assignedUser = user.group(1);
            }
            Matcher modified = Pattern.compile("date_modified\\s+gt\\s+'([^']*)'", Pattern.CASE_INSENSITIVE).matcher(filter);
            if (modified.find()) {
                date = modified.group(1);
            }
        }
        Long since = parseSince(date);
        List<JSONObject> answer = new ArrayList<>();
        for (JSONObject record : table(module)) {
            if ((since == null || time(record.getString("DATE_MODIFIED")) > since)
                    && (assignedUser == null || !record.has("ASSIGNED_USER_ID")
                    || assignedUser.equals(record.optString("ASSIGNED_USER_ID")))) {
                answer.add(copy(record));
            }
        }
        return answer;
    }

    private static JSONObject results(List<JSONObject> records) throws JSONException {
        return new JSONObject().put("d", new JSONObject().put("results", new JSONArray(records)));
    }

    private synchronized String stamp() {
        lastStamp = Math.max(System.currentTimeMillis(), lastStamp + 1);
        return new SimpleDateFormat(STAMP_FORMAT).format(lastStamp);
    }

    private static Long parseSince(String date) throws Refusal {
        if (date == null || date.trim().isEmpty() || date.equals("null")) {
            return null;
        }
        Long time = parseTime(date.trim());
        if (time == null) {
            throw new Refusal(400, "Unreadable date: " + date);
        }
        return time;
    }

    private static long time(String date) {
        Long time = parseTime(date);
        return time == null ? Long.MIN_VALUE : time;
    }

    private static Long parseTime(String date) {
        for (String format : DATE_FORMATS) {
            SimpleDateFormat parser = new SimpleDateFormat(format);
            parser.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date parsed = parser.parse(date, position);
            if (parsed != null && position.getIndex() == date.length()) {
                return parsed.getTime();
            }
        }
        return null;
    }

    /** Replaces {day}, {day+N} and {day-N} with the date N days from today, {month} and {year} likewise. */
    private static String resolveDays(String text) {
        Matcher matcher = DAY_TOKEN.matcher(text);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            Calendar day = Calendar.getInstance();
            if (matcher.group(1) != null) {
                day.add(Calendar.DATE, Integer.parseInt(matcher.group(1).replace("+", "")));
            }
            matcher.appendReplacement(out, new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
        }
        matcher.appendTail(out);
        Calendar today = Calendar.getInstance();
        return out.toString()
                .replace("{month}", new SimpleDateFormat("MM").format(today.getTime()))
                .replace("{year}", new SimpleDateFormat("yyyy").format(today.getTime()));
    }

    // ------------------------------------------------------------------ plumbing

    private static JSONObject copy(JSONObject record) throws JSONException {
        return new JSONObject(record.toString());
    }

    private static JSONObject copyOf(JSONObject record) {
        try {
            return copy(record);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object bodyValue(Request r) throws Refusal {
        String text = new String(r.body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            throw new Refusal(400, "Empty body");
        }
        try {
            JSONTokener tokener = new JSONTokener(text);
            Object value = tokener.nextValue();
            if (tokener.more()) {
                throw new Refusal(400, "Malformed JSON: trailing text");
            }
            return value;
        } catch (JSONException e) {
            throw new Refusal(400, "Malformed JSON: " + e.getMessage());
        }
    }

    private static JSONObject bodyObject(Request r) throws Refusal {
        Object value = bodyValue(r);
        if (!(value instanceof JSONObject)) {
            throw new Refusal(400, "Expected a JSON object");
        }
        return (JSONObject) value;
    }

    private static Reply json(int status, Object value) {
        return new Reply(status, "application/json; charset=utf-8", value.toString().getBytes(StandardCharsets.UTF_8), null);
    }

    private static Reply message(int status, String text) {
        return json(status, "{\"Message\":" + JSONObject.quote(text) + "}");
    }

    private static Reply text(int status, String value) {
        return new Reply(status, "text/plain; charset=utf-8", value.getBytes(StandardCharsets.UTF_8), null);
    }

    private static Map<String, String> query(String rawQuery) throws Refusal {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                throw new Refusal(400, "Malformed query: " + pair);
            }
        }
        return query;
    }

    private static Map<String, String> map(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return Collections.unmodifiableMap(map);
    }

    /** A header parameter such as boundary=... or name="...", or null. */
    private static String parameter(String header, String name) {
        Matcher matcher = Pattern.compile("(?i)(?:^|;)\\s*" + name + "=(\"([^\"]*)\"|[^;\\s]*)").matcher(header);
        if (!matcher.find()) {
            return null;
        }
        return matcher.group(2) != null ? matcher.group(2) : matcher.group(1);
    }

    private static final class Part {
        String name;
        String fileName;
        String contentType;
        byte[] data;
    }

    private static List<Part> parts(byte[] body, String boundary) throws Refusal {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int start = indexOf(body, delimiter, 0);
        if (start < 0) {
            throw new Refusal(400, "Malformed multipart body");
        }
        while (true) {
            int from = start + delimiter.length;
            if (from + 1 < body.length && body[from] == '-' && body[from + 1] == '-') {
                return parts;
            }
            from = skipLineEnd(body, from);
            int next = indexOf(body, delimiter, from);
            if (next < 0) {
                throw new Refusal(400, "Malformed multipart body");
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), from);
            if (headerEnd < 0 || headerEnd > next) {
                throw new Refusal(400, "Malformed multipart part");
            }
            Part part = new Part();
            String headers = new String(body, from, headerEnd - from, StandardCharsets.UTF_8);
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = parameter(line, "name");
                    part.fileName = parameter(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            int dataEnd = next;
            if (dataEnd >= 2 && body[dataEnd - 2] == '\r' && body[dataEnd - 1] == '\n') {
                dataEnd -= 2;
            }
            part.data = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, dataEnd));
            parts.add(part);
            start = next;
        }
    }

    private static int skipLineEnd(byte[] body, int at) {
        if (at < body.length && body[at] == '\r') {
            at++;
        }
        if (at < body.length && body[at] == '\n') {
            at++;
        }
        return at;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
