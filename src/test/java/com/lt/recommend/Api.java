package com.lt.recommend;

import app.user.session.UserSessionManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Calls to the backend stand-in as the logged-in user, for what a test sets up or checks besides the screen. */
final class Api {
    private Api() {
    }

    static JsonObject call(String method, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("environment.url") + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", UserSessionManager.INSTANCE.getToken());
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            }
            JsonObject reply = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (reply.get("code").getAsInt() != 0) throw new AssertionError(path + ": " + reply);
            return reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : reply;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A reservation of a free space at People's Square (one with a lock if asked) for some minutes, paid from the
     * wallet with the first plate; returns the order as subscribe answered it, with the space's number and map id.
     */
    static JsonObject bookAndPay(int minutes, boolean withLock) {
        JsonObject space = null;
        for (JsonElement area : call("GET", "parks/1", null).getAsJsonArray("area"))
            for (JsonElement e : area.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject x = e.getAsJsonObject();
                if (space == null && x.get("status").getAsInt() == 1 && x.get("rental_user_type").getAsInt() == 1
                        && (!withLock || x.get("has_lock").getAsBoolean())) space = x;
            }
        String car = call("GET", "cars", null).getAsJsonArray("data").get(0).getAsJsonObject().get("car_id").getAsString();
        JsonObject order = call("POST", "subscribe", "{\"park_id\":\"1\",\"space_id\":\"" + space.get("space_id").getAsString()
                + "\",\"car_id\":\"" + car + "\",\"time\":\"" + minutes + "\"}");
        call("POST", "payment", "{\"gateway\":\"balance\",\"type\":\"subscribe\",\"order_no\":\"" + order.get("paid_no").getAsString() + "\"}");
        order.add("space_number", space.get("space_number"));
        order.add("map_space_id", space.get("map_space_id"));
        return order;
    }

    static long balance() {
        return call("GET", "user", null).get("balance").getAsLong();
    }
}
