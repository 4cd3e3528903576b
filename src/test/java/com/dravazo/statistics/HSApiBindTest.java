package com.dravazo.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ServiceConnection;

import com.dravazo.libcommon.SimpleTableConstant.ServiceAction;
import com.dravazo.sep.PlayStateAgency;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;

/** The only test of its class, so that HSApi is new here and binds in this test. */
@RunWith(RobolectricTestRunner.class)
public class HSApiBindTest {

    @Test
    public void reportsAndStatesGoOnWithoutACrashWhileTheAgencyCanNotBeBound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Throwable> crashes = Collections.synchronizedList(new ArrayList<Throwable>());
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        HSApi api = HSApi.getInstance(app);

        // The agency app is not installed yet: bindService returns false, and the report lets go
        // of the binding lock, which it holds from its bind on.
        shadowOf(app).declareActionUnbindable(ServiceAction.PLAY_STATE_AGENCY);
        api.addAction(new HashMap<String, String>());
        PlayStateAgency.idleUntil(() -> shadowOf(app).getBoundServiceConnections().size() == 1, 10_000);
        Thread nextBind = new Thread(() -> {
            synchronized (api) {
            }
        });
        nextBind.start();
        nextBind.join(10_000);
        assertFalse(nextBind.isAlive());

        // Installed now: the next report binds and lands.
        shadowOf(ShadowInstrumentation.getInstrumentation()).getUnbindableActions().clear();
        PlayStateAgency agency = PlayStateAgency.register(app);
        api.addVideoListener("v-1", new HashMap<String, String>());
        PlayStateAgency.idleUntil(() -> "1".equals(api.mSessionId), 10_000);
        api.play();

        // The agency's process dies: the host tells the connection, and states are dropped.
        List<ServiceConnection> bound = shadowOf(app).getBoundServiceConnections();
        bound.get(bound.size() - 1).onServiceDisconnected(null);
        api.pause();

        assertEquals(List.of("1"), agency.states.get("1"));
        assertTrue(crashes.toString(), crashes.isEmpty());
    }
}
