package com.ellenor.mayan.common.sinch;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.sinch.android.rtc.SinchError;
import com.sinch.android.rtc.calling.Call;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The calling service the appointment screens bind to (through BaseActivity). It holds the calling
 * client of the signed-in user, started with that user's id, and the video calls placed from it
 * until they are hung up.
 */
public class SinchService extends Service {

    /**
     * Told whether the client could start.
     */
    public interface StartFailedListener {

        void onStartFailed(SinchError error);

        void onStarted();
    }

    private final SinchServiceInterface sinchServiceInterface = new SinchServiceInterface();
    /**
     * Keyed by call id. An entry lives from callUserVideo until its hangup removes it.
     */
    private final Map<String, Call> calls = new HashMap<>();
    /**
     * Empty means no client is started. isStarted reads nothing else.
     */
    private String userName = "";
    private StartFailedListener startListener;

    @Override
    public IBinder onBind(Intent intent) {
        return sinchServiceInterface;
    }

    /**
     * What a bound screen can ask of the service.
     */
    public class SinchServiceInterface extends Binder {

        /**
         * Places a video call to the user id and keeps it under its call id for the call screen.
         */
        public Call callUserVideo(String userId) {
            // A random UUID gives every placed call its own key, so calls to the same user never
            // overwrite each other.
            Call call = new VideoCall(UUID.randomUUID().toString(), userId);
            calls.put(call.getCallId(), call);
            return call;
        }

        /**
         * The call placed under the id, or null once it is hung up.
         */
        public Call getCall(String callId) {
            return calls.get(callId);
        }

        public boolean isStarted() {
            return !userName.isEmpty();
        }

        /**
         * Starts the client for the user id; a client can't start without one.
         */
        public void startClient(String userName) {
            // A null or empty id fails the start and leaves any earlier user id in place.
            if (userName == null || userName.isEmpty()) {
                if (startListener != null) {
                    startListener.onStartFailed(new SinchError());
                }
                return;
            }
            SinchService.this.userName = userName;
            if (startListener != null) {
                startListener.onStarted();
            }
        }

        /**
         * Only one listener is held. A new one replaces the old, and null silences both callbacks.
         */
        public void setStartListener(StartFailedListener listener) {
            startListener = listener;
        }
    }

    /**
     * A video call placed by this client.
     */
    private class VideoCall implements Call {

        private final String callId;
        private final String remoteUserId;

        VideoCall(String callId, String remoteUserId) {
            this.callId = callId;
            this.remoteUserId = remoteUserId;
        }

        @Override
        public String getCallId() {
            return callId;
        }

        @Override
        public String getRemoteUserId() {
            return remoteUserId;
        }

        @Override
        public void hangup() {
            // After this, getCall returns null for the id. Hanging up twice just removes nothing.
            calls.remove(callId);
        }
    }
}
