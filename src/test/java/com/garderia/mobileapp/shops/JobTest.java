package com.garderia.mobileapp.shops;

import com.garderia.mobileapp.AppTest;
import com.garderia.server.ApiServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertTrue;

/** Shop and order job tests: a tall screen (whole lists laid out), orders set up through the backend. */
@Config(qualifiers = "w360dp-h3000dp")
public abstract class JobTest extends AppTest {
    /** A shop order of the logged-in user, paid through WeChat's notification; its info plus its id. */
    static JsonObject paidShopOrder(String productId) throws Exception {
        // One unit is ordered, and the reply's result.order_id is the id the pay and info calls
        // use.
        String id = result(call("POST", "api/small/orders/create", "product_id=" + productId + "&product_num=1")).get("order_id").getAsString();
        call("POST", "api/small/orders/pay", "order_id=" + id + "&pay_method=WECHAT");
        // The pay request just above leaves the prepay id paid here, so no other order may be paid
        // between the two.
        assertTrue(ApiServer.pay(ApiServer.lastPrepayId()));
        JsonObject info = result(call("GET", "api/small/orders/info?id=" + id, null));
        // Callers reopen the order by this id; the detail screens take it as the extra "id".
        info.addProperty("id", id);
        return info;
    }

    /**
     * A reply without a result member gives null here, and the caller's get then throws.
     */
    static JsonObject result(String reply) {
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("result");
    }

    /** Calls the backend as the logged-in user would (to set up orders); returns the reply. */
    static String call(String method, String path, String form) throws Exception {
        // Paths have no leading slash, so they are joined straight onto the base URL.
        HttpURLConnection c = (HttpURLConnection) new URL(ApiServer.start() + path).openConnection();
        c.setRequestMethod(method);
        // The token comes from the login, so call works only after login().
        c.setRequestProperty("authorization", SPUtils.getInstance().getString("token"));
        // A null form sends no body, which GET calls need.
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an HTTP error status, so a failing call fails the test.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The "\A" delimiter reads the whole reply as one token; an empty reply makes next()
            // throw.
            return s.useDelimiter("\\A").next();
        }
    }
}
