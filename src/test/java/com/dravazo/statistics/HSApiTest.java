package com.dravazo.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ServiceConnection;

import com.dravazo.sep.PlayStateAgency;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * HSApi is one per process and keeps its binding and lock from test to test, so each test works
 * from the agency's counts as it finds them.
 */
@RunWith(RobolectricTestRunner.class)
public class HSApiTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final PlayStateAgency agency = PlayStateAgency.register(app);
    private final HSApi api = HSApi.getInstance(app);

    private static HashMap<String, String> msg(String key, String value) {
        HashMap<String, String> msg = new HashMap<>();
        msg.put(key, value);
        return msg;
    }

    /** Waits for the insert answer at that position and returns it. */
    private String awaitAnswer(int position) throws InterruptedException {
        PlayStateAgency.idleUntil(() -> agency.answers.size() > position, 10_000);
        return agency.answers.get(position);
    }

    /** Waits for the video or live insert at that position to open its session, and returns its id. */
    private String awaitSession(int position) throws InterruptedException {
        String id = awaitAnswer(position);
        PlayStateAgency.idleUntil(() -> id.equals(api.mSessionId), 10_000);
        return id;
    }

    @Test
    public void reportsReachTheServiceWithKeyJsonAndStreamMode() throws Exception {
        int n = agency.records.size();
        int answered = agency.answers.size();
        api.addAction(msg("actionType", "open"));
        awaitAnswer(answered);
        api.addAppStartListener("mac-1", msg("app", "launcher"));
        awaitAnswer(answered + 1);
        api.addVideoListener("v-1", msg("title", "news"));
        awaitAnswer(answered + 2);
        api.addLiveVideoListener("c-1", msg("token", "t"), 2);
        awaitAnswer(answered + 3);

        List<PlayStateAgency.Record> sent = agency.records.subList(n, n + 4);
        String[][] expected = {{"simple", null, "actionType", "open"}, {"app", "mac-1", "app", "launcher"},
                {"video", "v-1", "title", "news"}, {"live", "c-1", "token", "t"}};
        for (int i = 0; i < 4; i++) {
            PlayStateAgency.Record record = sent.get(i);
            JSONObject json = new JSONObject(record.json);
            assertEquals(expected[i][0], record.kind);
            assertEquals(expected[i][1], record.key);
            assertEquals(expected[i][3], json.getString(expected[i][2]));
            assertTrue(json.has("versionName") && json.has("versionCode"));
        }
        assertEquals(2, sent.get(3).streamMode);
    }

    @Test
    public void statesGoToTheVideoOrLiveSessionOnlyWhileItIsOpen() throws Exception {
        api.stop(); // whatever an earlier test left open is closed and locked now
        String before = agency.states.toString();
        int keys = agency.states.size();
        int n = agency.answers.size();

        api.addLiveVideoListener("", msg("token", "t"), 1);
        assertEquals("-1", awaitAnswer(n));
        api.play();
        api.addAppStartListener("mac-2", msg("app", "launcher"));
        awaitAnswer(n + 1);
        api.pause();
        assertEquals(before, agency.states.toString());

        api.addVideoListener("v-2", msg("title", "news"));
        String video = awaitSession(n + 2);
        api.play();
        api.pause();
        api.startStuck();
        api.endStuck();
        api.stop();
        api.play();
        api.addLiveVideoListener("c-2", msg("token", "t"), 1);
        String live = awaitSession(n + 3);
        api.pause();

        assertEquals(List.of("1", "2", "4", "5", "3"), agency.states.get(video));
        assertEquals(List.of("2"), agency.states.get(live));
        assertEquals(keys + 2, agency.states.size());
    }

    @Test
    public void destroyUnbindsTheServiceConnection() throws Exception {
        int answered = agency.answers.size();
        api.addAction(msg("actionType", "close"));
        awaitAnswer(answered);

        api.destroy();

        List<ServiceConnection> unbound = shadowOf(app).getUnboundServiceConnections();
        assertEquals(1, unbound.size());
        assertTrue(unbound.get(0) instanceof HSApiServiceConnection);
    }
}
