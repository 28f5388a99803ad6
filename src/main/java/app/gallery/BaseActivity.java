package app.gallery;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.gallery.callback.SelectionListener;

import dp.zone.generic.GenericApp;

/**
 * Base of both screens. genericApp is set in onCreate, before the subclasses use it.
 */
public class BaseActivity extends AppCompatActivity implements SelectionListener {

    public GenericApp genericApp;
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        genericApp = (GenericApp) getApplication();
    }

    @Override
    public void onSelected(Object object) {
    }
}
