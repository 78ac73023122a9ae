package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's API server, which can't be had here: a small HTTP server on 127.0.0.1
 * that keeps accounts, guests, third-party links, sessions, mailed codes, security answers,
 * uploads, the H5 address and the version in memory, seeded from stubs/api-seed.json. It answers
 * in the app's ApiResponse shape: resultCode 0 with resultData, or an ApiException code with a
 * resultMessage. A session id goes out in the "sessionId" header and comes back in it.
 */
public class ApiServer {
    // ApiException codes
    private static final int INVALID_PARAMS = 50100;
    private static final int INVALID_TOKEN = 50101;
    private static final int USER_EXIST = 50201;
    private static final int USER_NOT_EXIST = 50202;
    private static final int INVALID_USERNAME_OR_PASSOWRD = 50203;
    private static final int EMAIL_NOT_FOUND = 50204;
    private static final String SESSION_HEADER = "sessionId";

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final Seed seed;
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> guests = new HashMap<>();
    private final Map<String, String> links = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> mailbox = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int nextId = 1000;

    static class Account {
        String id;
        String name;
        String password;
        String email;
        int gender;
        Map<String, String> answers = new HashMap<>();
    }

    static class Seed {
        String h5Url;
        Map<String, Object> version;
        List<Map<String, String>> questions;
        List<Account> accounts;
    }

    private static class Refusal extends Exception {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * Starts on a free port of 127.0.0.1 with the state of the seed file.
     */
    public ApiServer(String seedFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(seedFile), StandardCharsets.UTF_8)) {
            seed = gson.fromJson(reader, Seed.class);
        }
        for (Account account : seed.accounts) {
            add(account);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The last code mailed to that address and not yet used, as its owner would read it.
     */
    public synchronized String mailbox(String email) {
        return mailbox.get(email);
    }

    /**
     * The bytes stored under an address that /upload handed out.
     */
    public synchronized byte[] uploaded(String url) {
        return uploads.get(url);
    }

    private Account add(Account account) {
        account.id = String.valueOf(nextId++);
        accounts.put(account.id, account);
        return account;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        byte[] body = read(exchange.getRequestBody());
        String path = exchange.getRequestURI().getPath();
        Object answer;
        try {
            if (path.equals("/upload")) {
                answer = upload(exchange, body);
            } else {
                JsonObject params = body.length == 0 ? new JsonObject()
                        : gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
                Object data = route(path, params, exchange);
                if (data == NOT_FOUND) {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
                }
                answer = success(data);
            }
        } catch (Refusal refusal) {
            Map<String, Object> failure = new LinkedHashMap<>();
            failure.put("resultCode", refusal.code);
            failure.put("resultMessage", refusal.getMessage());
            answer = failure;
        }
        byte[] json = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }

    private static Map<String, Object> success(Object data) {
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("resultCode", 0);
        response.put("resultData", data);
        response.put("resultMessage", "success");
        return response;
    }

    private static final Object NOT_FOUND = new Object();

    private Object route(String path, JsonObject params, HttpExchange exchange) throws Refusal {
        switch (path) {
            case "/login": {
                Account account = byName(param(params, "username"));
                if (account == null || !account.password.equals(param(params, "password"))) {
                    throw new Refusal(INVALID_USERNAME_OR_PASSOWRD, "用户名或密码错误");
                }
                return session(account, exchange);
            }
            case "/register": {
                String name = required(params, "username");
                String password = required(params, "password");
                if (byName(name) != null) {
                    throw new Refusal(USER_EXIST, "用户名已存在");
                }
                Account account = new Account();
                account.name = name;
                account.password = password;
                return session(add(account), exchange);
            }
            case "/registerTourist": {
                String uniqueId = required(params, "uniqueId");
                Account guest = accounts.get(guests.get(uniqueId));
                if (guest == null) {
                    guest = new Account();
                    guest.name = "游客" + nextId;
                    add(guest);
                    guests.put(uniqueId, guest.id);
                }
                return session(guest, exchange);
            }
            case "/thirdPartyLogin": {
                String link = required(params, "thirdPartyType") + ":" + required(params, "thirdUnionId");
                Account account = accounts.get(links.get(link));
                if (account == null) {
                    account = new Account();
                    account.name = param(params, "name");
                    String gender = param(params, "gender");
                    account.gender = gender == null ? 0 : (int) Double.parseDouble(gender);
                    add(account);
                    links.put(link, account.id);
                }
                return session(account, exchange);
            }
            case "/mobile/getMobileH5Url": {
                Map<String, String> mainUrl = new HashMap<>();
                mainUrl.put("url", seed.h5Url);
                return mainUrl;
            }
            case "/mobile/user/getVersion":
                return seed.version;
            case "/mobile/user/getSecretQuList":
                return seed.questions;
            case "/mobile/user/verificationUserSecretAnswer": {
                String loginName = required(params, "loginName");
                Account account = byName(loginName);
                if (account == null) {
                    account = byEmail(loginName);
                }
                if (account == null) {
                    throw new Refusal(USER_NOT_EXIST, "用户不存在");
                }
                String[] ids = required(params, "contentId").split(",", -1);
                String[] answers = required(params, "answer").split(",", -1);
                boolean right = ids.length == answers.length;
                for (int i = 0; right && i < ids.length; i++) {
                    right = answers[i].equals(account.answers.get(ids[i]));
                }
                if (!right) {
                    throw new Refusal(INVALID_PARAMS, "密保答案错误");
                }
                return account.id;
            }
            case "/mobile/user/userSecretQuSuccessUpdatePassword": {
                Account account = accounts.get(required(params, "userId"));
                if (account == null) {
                    throw new Refusal(USER_NOT_EXIST, "用户不存在");
                }
                String password = required(params, "password");
                if (!password.equals(param(params, "modifierPassword"))) {
                    throw new Refusal(INVALID_PARAMS, "两次输入的密码不一致");
                }
                account.password = password;
                return null;
            }
            case "/mobileUser/sendToMailbox": {
                Account account = byEmail(required(params, "email"));
                if (account == null) {
                    throw new Refusal(EMAIL_NOT_FOUND, "邮箱未注册");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                mailbox.put(account.email, code);
                System.out.println("[api stand-in] mail to " + account.email + ": code " + code);
                return null;
            }
            case "/mobileUser/identification": {
                Account account = byEmail(required(params, "email"));
                if (account == null) {
                    throw new Refusal(EMAIL_NOT_FOUND, "邮箱未注册");
                }
                String code = mailbox.get(account.email);
                if (code == null || !code.equals(param(params, "verificationCode"))) {
                    throw new Refusal(INVALID_PARAMS, "验证码错误");
                }
                mailbox.remove(account.email);
                return account.id;
            }
            default:
                return NOT_FOUND;
        }
    }

    /**
     * A new session for the account: its id goes out in the body and in the header.
     */
    private Map<String, Object> session(Account account, HttpExchange exchange) {
        String sessionId = UUID.randomUUID().toString();
        sessions.put(sessionId, account.id);
        exchange.getResponseHeaders().set(SESSION_HEADER, sessionId);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", account.id);
        user.put("name", account.name);
        user.put("photo", "");
        user.put("gender", account.gender);
        user.put("email", account.email);
        user.put("access_token", UUID.randomUUID().toString());
        user.put("description", "");
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("user", user);
        model.put("sessionId", sessionId);
        model.put("tokenExpiredSeconds", 7200);
        model.put("refreshToken", UUID.randomUUID().toString());
        model.put("newExpiresInCreateDateLong", System.currentTimeMillis());
        return model;
    }

    /**
     * Stores the multipart "file" part under the "customDir" part, for the caller's session. The
     * answer is a FileResp: code 0 and the file's address, or a code and message.
     */
    private Map<String, Object> upload(HttpExchange exchange, byte[] body) {
        Map<String, Object> resp = new LinkedHashMap<>();
        String owner = sessions.get(exchange.getRequestHeaders().getFirst(SESSION_HEADER));
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> names = new HashMap<>();
        Map<String, byte[]> parts = contentType == null || !contentType.contains("boundary=") ? new HashMap<>()
                : multipart(body, contentType.substring(contentType.indexOf("boundary=") + 9), names);
        if (owner == null) {
            resp.put("code", INVALID_TOKEN);
            resp.put("message", "请先登录");
        } else if (!parts.containsKey("file")) {
            resp.put("code", INVALID_PARAMS);
            resp.put("message", "没有文件");
        } else {
            String dir = parts.containsKey("customDir") ? new String(parts.get("customDir"), StandardCharsets.UTF_8) : "";
            String url = url() + "/files/" + owner + dir + "/" + names.get("file");
            uploads.put(url, parts.get("file"));
            resp.put("code", 0);
            resp.put("message", "success");
            resp.put("url", url);
        }
        return resp;
    }

    /**
     * The parts of a multipart/form-data body by name; file names go into fileNames.
     */
    private static Map<String, byte[]> multipart(byte[] body, String boundary, Map<String, String> fileNames) {
        Map<String, byte[]> parts = new HashMap<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            String name = attribute(headers, "name");
            byte[] data = new byte[next - 2 - (headersEnd + 4)];
            System.arraycopy(body, headersEnd + 4, data, 0, data.length);
            if (name != null) {
                parts.put(name, data);
                String fileName = attribute(headers, "filename");
                if (fileName != null) {
                    fileNames.put(name, fileName);
                }
            }
            start = next;
        }
        return parts;
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int from = at + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private Account byName(String name) {
        for (Account account : accounts.values()) {
            if (account.name != null && account.name.equals(name)) {
                return account;
            }
        }
        return null;
    }

    private Account byEmail(String email) {
        for (Account account : accounts.values()) {
            if (account.email != null && account.email.equalsIgnoreCase(email)) {
                return account;
            }
        }
        return null;
    }

    private static String param(JsonObject params, String key) {
        return params.has(key) && !params.get(key).isJsonNull() ? params.get(key).getAsString() : null;
    }

    private static String required(JsonObject params, String key) throws Refusal {
        String value = param(params, key);
        if (value == null || value.isEmpty()) {
            throw new Refusal(INVALID_PARAMS, "缺少参数 " + key);
        }
        return value;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
