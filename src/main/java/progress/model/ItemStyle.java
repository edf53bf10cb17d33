package progress.model;

import androidx.annotation.DrawableRes;

/**
 * Icon and background are drawable resource ids. The label is plain text.
 */
public interface ItemStyle {
    /**
     * Returns the icon drawable resource.
     *
     * @return icon
     */
    @DrawableRes int getIconRes();

    /**
     * Returns the label.
     *
     * @return label
     */
    String getLabel();

    /**
     * Returns the background drawable resource.
     *
     * @return drawable
     */
    @DrawableRes int getBackgroundRes();
}
