/*
 * Stand-in for the statistics agency service of the com.dravazo.sep app. On a device that service
 * runs in its own process and HSApi binds to it; it is another program, so here it only keeps in
 * memory what it receives. register() makes it the service that Robolectric binds for the agency
 * Intent, behind a plain Binder, so every call is parcelled as between two processes.
 */
package com.dravazo.sep;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.dravazo.libcommon.SimpleTableConstant.ServiceAction;
import com.dravazo.sep.aidl.PlayStateInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

public class PlayStateAgency extends PlayStateInterface.Stub {

    /** One kept insert. Its number, as text, is the session id it answered. */
    public static final class Record {
        public final int number;
        public final String kind;
        public final String key;
        public final String json;
        public final int streamMode;

        Record(int number, String kind, String key, String json, int streamMode) {
            this.number = number;
            this.kind = kind;
            this.key = key;
            this.json = json;
            this.streamMode = streamMode;
        }

        @Override
        public String toString() {
            return "#" + number + " " + kind + " key=" + key + " streamMode=" + streamMode + " " + json;
        }
    }

    /** The service process is one for the whole run, as HSApi keeps its binding. */
    private static PlayStateAgency sInstance;

    public final List<Record> records = Collections.synchronizedList(new ArrayList<Record>());
    /** Every insert's answer in order of arrival, "-1" for a refused one. */
    public final List<String> answers = Collections.synchronizedList(new ArrayList<String>());
    /** States in order of arrival, by the session id they name. */
    public final Map<String, List<String>> states = Collections.synchronizedMap(new LinkedHashMap<String, List<String>>());
    public final List<String> tracks = Collections.synchronizedList(new ArrayList<String>());
    /** Each ping as {session id, last app, video or channel id}. */
    public final List<List<String>> pings = Collections.synchronizedList(new ArrayList<List<String>>());

    /**
     * Registers the agency with the host as the service bound for the agency Intent, and returns it.
     */
    public static synchronized PlayStateAgency register(Application app) {
        if (null == sInstance) {
            sInstance = new PlayStateAgency();
        }
        final PlayStateAgency agency = sInstance;
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return agency.transact(code, data, reply, flags);
            }
        };
        Intent intent = new Intent(ServiceAction.PLAY_STATE_AGENCY).setPackage(ServiceAction.AGENCY_PACKAGE);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(ServiceAction.AGENCY_PACKAGE, PlayStateAgency.class.getName()), remote);
        return agency;
    }

    /**
     * The host's part while HSApi waits for its binding: runs the main looper, where the host
     * delivers onServiceConnected, until done holds; fails once timeoutMillis have passed.
     */
    public static void idleUntil(BooleanSupplier done, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the agency did not receive what was awaited");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private synchronized String insert(String kind, String key, String json, int streamMode) {
        String answer = "-1";
        if (kind.equals("simple") || (null != key && !key.isEmpty())) {
            records.add(new Record(records.size() + 1, kind, key, json, streamMode));
            answer = String.valueOf(records.size());
        }
        answers.add(answer);
        return answer;
    }

    @Override
    public String insertSimple(String media) {
        return insert("simple", null, media, 0);
    }

    @Override
    public String insertApp(String id, String app) {
        return insert("app", id, app, 0);
    }

    @Override
    public String insertVideo(String id, String video) {
        return insert("video", id, video, 0);
    }

    @Override
    public String insertLiveVideo(String channelId, String jsonMedia, int streamMode) {
        return insert("live", channelId, jsonMedia, streamMode);
    }

    @Override
    public void updateState(String id, String state) {
        // The map's own lock, which its readers take too, also guards the list inside.
        synchronized (states) {
            states.computeIfAbsent(id, k -> new ArrayList<>()).add(state);
        }
    }

    @Override
    public void track(String msg) {
        tracks.add(msg);
    }

    @Override
    public void pingService(String id, String app) {
        pings.add(Arrays.asList(id, app));
    }
}
