package com.ellenor.mayan.common.sinch;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen bound to the calling service. onServiceConnected() runs once the service is bound;
 * only from then on does getSinchServiceInterface() return it.
 */
public abstract class BaseActivity extends AppCompatActivity implements ServiceConnection {

    private SinchService.SinchServiceInterface sinchServiceInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The service is bound through the application context, so it has to be unbound through
        // the same context, as onDestroy does.
        getApplicationContext().bindService(new Intent(this, SinchService.class), this, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        getApplicationContext().unbindService(this);
        super.onDestroy();
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // This cast holds only if SinchService's binder is a SinchServiceInterface.
        sinchServiceInterface = (SinchService.SinchServiceInterface) iBinder;
        onServiceConnected();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // From here on getSinchServiceInterface() returns null until the service connects again.
        sinchServiceInterface = null;
    }

    /**
     * Called once the calling service is bound.
     */
    protected void onServiceConnected() {
    }

    /**
     * This returns null before onServiceConnected() and after a disconnect, so callers have to
     * check.
     */
    protected SinchService.SinchServiceInterface getSinchServiceInterface() {
        return sinchServiceInterface;
    }
}
