/*
 * Creates an object from a class name with the given loader, and gives null on any reflective or
 * linkage failure.
 */
package module.service;

public final class ReflectUtils {
    private ReflectUtils() {
    }

    /**
     * A new instance of the named class by its public no-arg constructor, or null when it can't be
     * made.
     */
    public static Object newInstance(ClassLoader loader, String className) {
        try {
            // forName with true runs the class's static initializers first; an error there is a
            // LinkageError and also gives null.
            return Class.forName(className, true, loader).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }
}
