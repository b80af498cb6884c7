/*
 * Calls two presenters that post through the app's HTTP code and records what their callbacks
 * receive. The type request must succeed and call back on the main looper; an unknown shop id must
 * reach the failure callback; and after the server address is set to a closed local port, the type
 * request must fail, again on the main looper.
 */
package com.example.administrator.teststore.uit;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.example.administrator.teststore.ShopTest;
import com.example.administrator.teststore.entity.Shop;
import com.example.administrator.teststore.entity.TypeRec;
import com.example.administrator.teststore.web.Web_OnPoastShopsInfo;
import com.example.administrator.teststore.web.Web_OnPoastTypeRec;
import com.example.administrator.teststore.web.initer.Interface_OnPoastShopsInfo;
import com.example.administrator.teststore.web.initer.Interface_OnPoastTypeRec;

import org.junit.Test;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

public class HttpUtilTest extends ShopTest {
    private final List<TypeRec.DataBean> beans = new ArrayList<>();
    /**
     * Both presenters add to this list, so its size counts every failure so far: one after the
     * unknown shop, two after the refused connection.
     */
    private final List<String> errors = new ArrayList<>();
    /**
     * Set by each type callback to whether it ran on the main looper.
     */
    private boolean onMainThread;

    @Test
    public void presentersPostThroughHttpUtil() throws Exception {
        Web_OnPoastTypeRec typeRec = new Web_OnPoastTypeRec(context(), new Interface_OnPoastTypeRec() {
            @Override
            public void onPoastTypeRecSuccess(List<TypeRec.DataBean> dataBeen) {
                onMainThread = Looper.myLooper() == Looper.getMainLooper();
                beans.addAll(dataBeen);
            }

            @Override
            public void onPoastTypeRecFailde(String errorMessage) {
                onMainThread = Looper.myLooper() == Looper.getMainLooper();
                errors.add(errorMessage);
            }
        });
        typeRec.onPoastTypeRec();
        waitFor(() -> !beans.isEmpty() || !errors.isEmpty());
        assertTrue(errors.isEmpty());
        assertTrue(onMainThread);
        // A positive id shows that the bean was filled from the reply.
        assertTrue(beans.get(0).getId() > 0);

        // An unknown shop answers code 0, which reaches the failure callback.
        new Web_OnPoastShopsInfo(context(), new Interface_OnPoastShopsInfo() {
            @Override
            public void onPoastShopsInfoSuccess(Shop.DataBean dataBean) {
            }

            @Override
            public void onPoastShopsInfoFailde(String errorMessage) {
                errors.add(errorMessage);
            }
        }).OnPoastShopsInfo("999999");
        waitFor(() -> !errors.isEmpty());

        // A closed loopback port refuses the connection.
        ServerSocket socket = new ServerSocket(0);
        socket.close();
        System.setProperty("teststore.server", "http://127.0.0.1:" + socket.getLocalPort());
        // Reset so the check below sees only what the failure callback sets.
        onMainThread = false;
        typeRec.onPoastTypeRec();
        waitFor(() -> errors.size() == 2);
        assertTrue(onMainThread);
    }
}
