/*
 * Contract for one ad unit, through which a caller configures it, listens for its load result and
 * places its view.
 */
package ads.core;

import android.view.View;

/**
 * One ad unit: init stores the config, setCallback starts the load, getView is the banner's view.
 */
public interface AdAdapter {
    void init(AdConfig adConfig);

    void setCallback(AdCallback callback);

    View getView();
}
