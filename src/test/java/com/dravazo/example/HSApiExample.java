package com.dravazo.example;

import android.app.Application;

import com.dravazo.sep.PlayStateAgency;
import com.dravazo.statistics.HSApi;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Uses HSApi as an app would, against the agency stand-in in stubs/, and prints what the service
 * received. Run it with: mvn -q test -Dtest=HSApiExample
 */
@RunWith(RobolectricTestRunner.class)
public class HSApiExample {

    private static HashMap<String, String> msg(String key, String value) {
        HashMap<String, String> msg = new HashMap<>();
        msg.put(key, value);
        return msg;
    }

    /**
     * The host's part: lets the binding and the queued report reach the service, and its answer
     * come back to HSApi.
     */
    private static void awaitInserts(PlayStateAgency agency, int count) throws InterruptedException {
        PlayStateAgency.idleUntil(() -> agency.answers.size() >= count, 10_000);
        Thread.sleep(100);
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PlayStateAgency agency = PlayStateAgency.register(app);
        HSApi api = HSApi.getInstance(app);

        api.addAppStartListener("00:11:22:33:44:55", msg("page", "home"));
        awaitInserts(agency, 1);
        api.addVideoListener("video-42", msg("title", "Evening news"));
        awaitInserts(agency, 2);
        api.play();
        api.pause();
        api.startStuck();
        api.endStuck();
        api.stop();
        api.addLiveVideoListener("channel-7", msg("token", "abc"), 1);
        awaitInserts(agency, 3);
        api.addAction(msg("actionType", "open_menu"));
        awaitInserts(agency, 4);
        PlayStateAgency.idleUntil(() -> !agency.pings.isEmpty(), 70_000);
        api.destroy();

        System.out.println("The agency service received:");
        for (PlayStateAgency.Record record : agency.records) {
            System.out.println("  insert " + record);
        }
        System.out.println("  states by session id " + agency.states);
        System.out.println("  pings (session id, last id) " + agency.pings);
    }
}
