/*
 * Passed to a SingleButtonCallback to say which button was pressed.
 */
package dialog.list.common;

/**
 * The dialog buttons a callback can be told about.
 */
public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
