// Stand-in for the REST account server behind Retrofit/Api (ApiUtils.BASE_URL): signup/email, register/user, forget/verification/email on 127.0.0.1.
package accountserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class AccountServer {

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, JsonObject> signedUp = new HashMap<>();   // by lower-case e-mail
    private static final Map<String, JsonObject> registered = new HashMap<>(); // by lower-case e-mail
    private static int lastInsertId;
    private static HttpServer server;

    private AccountServer() {
    }

    /** Starts the server once and returns its base URL, e.g. "http://127.0.0.1:40123/api/v1/". */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.createContext("/api/v1/signup/email", post(user -> {
                signedUp.put(email(user), user);
                String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
                return reply(200, "success", "generatedCode", code);
            }));
            server.createContext("/api/v1/register/user", post(user -> {
                registered.put(email(user), user);
                JsonObject result = new JsonObject();
                result.addProperty("insertId", String.valueOf(++lastInsertId));
                JsonObject data = new JsonObject();
                data.add("result", result);
                return reply(200, "success", data);
            }));
            server.createContext("/api/v1/forget/verification/email", post(forget -> {
                String email = email(forget);
                if (!signedUp.containsKey(email) && !registered.containsKey(email)) return reply(400, "error", null);
                JsonObject data = new JsonObject();
                data.addProperty("status", "Verification code sent to " + email);
                data.addProperty("generatedCode", String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000)));
                return reply(200, "succes", data);
            }));
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v1/";
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private interface Endpoint {
        Object[] answer(JsonObject body); // {http code, JSON body}
    }

    private static HttpHandler post(Endpoint endpoint) {
        return exchange -> {
            Object[] answer;
            if (!"POST".equals(exchange.getRequestMethod())) {
                answer = reply(405, "error", null);
            } else {
                JsonObject body = GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
                synchronized (AccountServer.class) {
                    answer = endpoint.answer(body == null ? new JsonObject() : body);
                }
            }
            send(exchange, (Integer) answer[0], (String) answer[1]);
        };
    }

    private static String email(JsonObject body) {
        return body.has("email") ? body.get("email").getAsString().trim().toLowerCase(Locale.ROOT) : "";
    }

    private static Object[] reply(int code, String status, String field, String value) {
        JsonObject data = new JsonObject();
        data.addProperty(field, value);
        return reply(code, status, data);
    }

    private static Object[] reply(int code, String status, JsonObject data) {
        JsonObject json = new JsonObject();
        json.addProperty("status", status);
        if (data != null) json.add("data", data);
        return new Object[]{code, GSON.toJson(json)};
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
