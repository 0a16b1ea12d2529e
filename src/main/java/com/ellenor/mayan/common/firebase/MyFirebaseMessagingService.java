/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a system notification, usually
 * together with an in-app local broadcast. onMessageReceived reads the message text and picks the
 * activity to open from either the notification payload or the data payload. It stores both in the
 * instance fields message and activityIntent, then calls sendNotification, which takes its text
 * from the message field, so that field must be set before each call. The notification id n is
 * drawn once per service instance, not once per message. getBitmapFromUrl downloads an image that
 * sendNotification can attach as a big picture.
 */
package com.ellenor.mayan.common.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ellenor.mayan.HomeScreenActivity;
import com.ellenor.mayan.R;
import com.ellenor.mayan.SplashScreenActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMessagingService";
    /**
     * Set by onMessageReceived and read by sendNotification as the notification text.
     */
    String message;
    Intent activityIntent;
    Random rand = new Random();
    /**
     * Value in 1..50 (nextInt(50) gives 0..49, plus 1). It is fixed for the life of this instance,
     * so each notification posted here reuses the same id and replaces any earlier one still
     * showing.
     */
    int n = rand.nextInt(50) + 1;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG + "_MSG", "From: " + remoteMessage.getFrom());

        // A notification payload takes precedence; the data payload is only examined when there is
        // no notification payload.
        if (remoteMessage.getNotification() != null) {

            Log.d(TAG + "_MSG", "Message Notification Body: " + remoteMessage.getNotification().getBody());
            message = remoteMessage.getNotification().getBody();
            // Keeps the contains checks below from failing on a null body.
            if (message == null)
                message = "";

            // "test" is checked first, so a body such as "subscription test" takes this branch and
            // not the subscription one.
            if(message.contains("test")){
                // A local broadcast only reaches receivers registered inside this app process,
                // which lets a running screen react to the push.
                Intent intent = new Intent("previousClass");
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                activityIntent = new Intent(MyFirebaseMessagingService.this, HomeScreenActivity.class)
                        .putExtra("previousClass", "Add_FeedbackActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }else if(message.contains("subscription")){
                Intent intent = new Intent("OrderStatus");
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                activityIntent = new Intent(MyFirebaseMessagingService.this, HomeScreenActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }else {
                activityIntent = new Intent(MyFirebaseMessagingService.this, SplashScreenActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            sendNotification(activityIntent, null, n);
        }else if (remoteMessage.getData().size() > 0) {
            Log.d(TAG + "_MSG", "Message data payload: " + remoteMessage.getData());

            // Wraps the data map in a JSONObject so each field can be read with getString.
            JSONObject json = new JSONObject(remoteMessage.getData());
            try {
                // getString throws JSONException when "key" or "val" is missing, which jumps to
                // the catch, so no broadcast or notification is sent.
                Log.d(TAG, "_MSG onMessageReceived: "+json.getString("key"));
                Log.d(TAG, "_MSG onMessageReceived: "+json.getString("val"));
                String key= json.getString("key");
                // This comparison is case-sensitive, unlike the equalsIgnoreCase checks for the
                // other keys.
                if (key.equals("appn_booked"))
                {
                    message = json.getString("val");
                    // An empty value falls back to "Mayan" so the notification never shows blank
                    // text.
                    if(message.equals(""))
                        message = "Mayan";

                    Intent intent = new Intent("appn_booked");
                    LocalBroadcastManager.getInstance(MyFirebaseMessagingService.this).sendBroadcast(intent);

                    activityIntent = new Intent(MyFirebaseMessagingService.this, HomeScreenActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .putExtra("screen", "appn_booked");

                    sendNotification(activityIntent, null, n);

                }else if (key.equalsIgnoreCase("appn_cancelled"))
                {
                    message = json.getString("val");
                    if(message.equals(""))
                        message = "Mayan";

                    Intent intent = new Intent("appn_cancelled");
                    LocalBroadcastManager.getInstance(MyFirebaseMessagingService.this).sendBroadcast(intent);

                    activityIntent = new Intent(MyFirebaseMessagingService.this, HomeScreenActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .putExtra("screen", "appn_cancelled");

                    sendNotification(activityIntent, null, n);

                }else if (key.equalsIgnoreCase("appn_reminder"))
                {
                    message = json.getString("val");
                    if(message.equals(""))
                        message = "Mayan";

                    Intent intent = new Intent("appn_reminder");
                    LocalBroadcastManager.getInstance(MyFirebaseMessagingService.this).sendBroadcast(intent);

                    activityIntent = new Intent(MyFirebaseMessagingService.this, HomeScreenActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .putExtra("screen", "appn_reminder");

                    sendNotification(activityIntent, null, n);

                }else {
                    // Any unrecognised key sends the same broadcast and screen extra as a
                    // reminder, but the tap opens SplashScreenActivity instead of
                    // HomeScreenActivity.
                    message = json.getString("val");
                    if(message.equals(""))
                        message = "Mayan";

                    Intent intent = new Intent("appn_reminder");
                    LocalBroadcastManager.getInstance(MyFirebaseMessagingService.this).sendBroadcast(intent);

                    activityIntent = new Intent(MyFirebaseMessagingService.this, SplashScreenActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .putExtra("screen", "appn_reminder");

                    sendNotification(activityIntent, null, n);
                }

            } catch (JSONException e) {
                // Malformed data is only logged, with no broadcast and no notification.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        // The refreshed token is only logged here and is not stored or sent anywhere.
        Log.d(TAG, "Refreshed token: " + token);

    }


    /**
     * Posts one notification whose tap launches activityIntent, using n as the notification id;
     * bitmap may be null.
     */
    private void sendNotification(Intent activityIntent, Bitmap bitmap, int n) {
        PendingIntent pendingIntent;
        // Request code 0 is shared by every call, so FLAG_UPDATE_CURRENT overwrites the extras of
        // any matching pending intent still outstanding with this intent's extras. FLAG_ONE_SHOT
        // lets the pending intent fire only once.
        pendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this, 0, activityIntent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        // The builder and the channel created below use the same id, so the notification is posted
        // to that channel.
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.new_app_icon)
                        .setContentTitle(getResources().getString(R.string.app_name))
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        // The expanded picture style is applied only when a bitmap was supplied.
        if (bitmap != null) {
            notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        }

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not fail, so doing this before every
            // notification is allowed.
            NotificationChannel channel = new NotificationChannel(channelId,
                    getResources().getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        if (notificationManager != null) {
            notificationManager.notify(n, notificationBuilder.build());
        }
    }

    /**
     * Fetches imageUrl over HTTP and decodes the response body into a Bitmap, doing the network
     * I/O on the calling thread. Any exception, such as a malformed URL or a failed connection, is
     * logged and returns null, and decodeStream also returns null for data it cannot decode.
     */
    public Bitmap getBitmapFromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            return myBitmap;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
