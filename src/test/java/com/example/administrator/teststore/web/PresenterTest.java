package com.example.administrator.teststore.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import com.example.administrator.teststore.ShopTest;

import org.junit.Before;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/** Presenter tests: records the callbacks of any presenter interface and waits for a named one. */
public abstract class PresenterTest extends ShopTest {
    private final List<Object[]> calls = new ArrayList<>();

    @Before
    public void signIn() {
        login();
    }

    /** A callback interface whose calls are recorded as {name, args}. */
    @SuppressWarnings("unchecked")
    protected <T> T cb(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            }
            calls.add(new Object[] {method.getName(), args == null ? new Object[0] : args});
            return null;
        });
    }

    /** Waits for the callback, takes it off the record and returns its arguments; an unexpected failure callback fails fast. */
    protected Object[] await(String name) {
        waitFor(() -> calls.stream().anyMatch(c -> c[0].equals(name) || ((String) c[0]).endsWith("Failde")));
        for (Object[] c : calls) {
            if (c[0].equals(name)) {
                calls.remove(c);
                return (Object[]) c[1];
            }
        }
        fail("expected " + name + ", got " + calls.get(0)[0] + Arrays.toString((Object[]) calls.get(0)[1]));
        return null;
    }

    /** The first argument of the callback. */
    @SuppressWarnings("unchecked")
    protected <T> T one(String name) {
        return (T) await(name)[0];
    }

    /**
     * Calls the presenter against the stand-in (a success), then the same instance against a reply that
     * cannot be read and against a refusal with null data: both reach the failure callback, the refusal with its msg.
     */
    protected <P> void failsOnBrokenReplies(String failure, P presenter, Consumer<P> call) throws IOException {
        call.accept(presenter);
        waitFor(() -> !calls.isEmpty());
        assertNotEquals(failure, calls.get(0)[0]);
        calls.clear();
        replyWith("<html>502</html>");
        call.accept(presenter);
        await(failure);
        replyWith("{\"code\":0,\"msg\":\"失败\",\"data\":null}");
        call.accept(presenter);
        assertEquals("失败", one(failure));
        replyFromServer();
    }
}
