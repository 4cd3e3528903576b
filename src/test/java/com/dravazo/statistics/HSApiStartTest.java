package com.dravazo.statistics;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dravazo.sep.PlayStateAgency;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The only test of its class, so that HSApi is new here: surefire gives each class its own JVM. */
@RunWith(RobolectricTestRunner.class)
public class HSApiStartTest {

    @Test
    public void aNewInstanceDropsStatesBeforeAnIdAndItsHeartbeatPingsTheSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PlayStateAgency agency = PlayStateAgency.register(app);
        HSApi api = HSApi.getInstance(app);

        api.play();
        api.addVideoListener("v-1", new HashMap<String, String>());
        PlayStateAgency.idleUntil(() -> agency.answers.size() == 1, 10_000);
        assertTrue(agency.states.isEmpty());

        // The first heartbeat comes a second after getInstance; should the insert land later than
        // that, the next one, a minute on, carries it.
        PlayStateAgency.idleUntil(() -> agency.pings.contains(Arrays.asList("1", "v-1")), 70_000);
    }
}
