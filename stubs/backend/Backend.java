// Replacement for the app's PHP backend (not served here): its six endpoints on 127.0.0.1, data kept in memory.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend implements HttpHandler {
    public static Pattern PART = Pattern.compile("name=\"([^\"]*)\".*?\r\n\r\n(.*?)\r\n--", Pattern.DOTALL);
    public HttpServer server;
    public String url;
    public Map<String, Integer> codes;
    public Map<String, User> users = new HashMap<>();
    public List<Map<String, String>> withdrawals = new ArrayList<>();

    public Backend(int port, Map<String, Integer> codes) throws IOException {
        this.codes = codes;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/Server/Admin/", this);
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/Server/Admin/";
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        Matcher part = PART.matcher(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        while (part.find()) {
            fields.put(part.group(1), part.group(2));
        }
        String path = exchange.getRequestURI().getPath();
        byte[] answer = answer(path.substring(path.lastIndexOf('/') + 1), fields).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, answer.length);
        exchange.getResponseBody().write(answer);
        exchange.close();
    }

    public String answer(String endpoint, Map<String, String> fields) {
        String number = fields.getOrDefault("umno", fields.get("mno"));
        if (endpoint.equals("JSONLogin.php")) {
            users.putIfAbsent(number, new User(fields.get("name")));
        }
        User user = users.get(number);
        if (endpoint.equals("JSONAllTrans.php")) {
            return "[" + (user == null ? "" : String.join(",", user.transactions)) + "]";
        }
        if (user == null || user.disabled) {
            return status(endpoint.equals("JSONLogin.php") ? "disabled" : "failed");
        }
        switch (endpoint) {
            case "JSONLogin.php":
                return "{\"status\":\"success\",\"name\":" + quote(user.name) + ",\"coin\":" + user.coin + "}";
            case "JSONDisable.php":
                user.disabled = true;
                return status("success");
            case "JSONTrans.php":
                return add(user, fields.get("date"), fields.get("time"), fields.get("task"), Integer.parseInt(fields.get("coin")));
            case "JSONWithdraw.php":
                int coin = Integer.parseInt(fields.get("wcoin"));
                if (coin > user.coin) {
                    return status("insufficient");
                }
                withdrawals.add(fields);
                return add(user, fields.get("wdate"), fields.get("wtime"), "Withdraw", -coin);
            case "JSONCheckRC.php":
                Integer value = codes.get(fields.get("rcode"));
                if (value == null) {
                    return status("invalid");
                }
                return user.usedCodes.add(fields.get("rcode")) ? add(user, fields.get("date"), fields.get("time"), "Redeem Code", value) : status("used");
        }
        return status("failed");
    }

    public static String add(User user, String date, String time, String task, int coin) {
        user.coin += coin;
        user.transactions.add("{\"date\":" + quote(date) + ",\"time\":" + quote(time) + ",\"task\":" + quote(task) + ",\"coin\":" + coin + "}");
        return "{\"status\":\"success\",\"coin\":" + user.coin + "}";
    }

    public static String status(String status) {
        return "{\"status\":\"" + status + "\"}";
    }

    public static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public static class User {
        public String name;
        public int coin;
        public boolean disabled;
        public List<String> transactions = new ArrayList<>();
        public Set<String> usedCodes = new HashSet<>();

        public User(String name) {
            this.name = name;
        }
    }
}
