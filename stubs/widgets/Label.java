package widgets;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Stand-in for material3's Text under the name the files use; hands on to it (Java cannot name its mangled method). */
public final class Label {
    private static Method textMethod;

    private Label() {
    }

    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing,
            Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        try {
            if (textMethod == null) {
                for (Method method : TextKt.class.getMethods()) {
                    if (method.getName().equals("Text--4IGK_g") && method.getParameterTypes()[0] == String.class) {
                        textMethod = method;
                    }
                }
            }
            textMethod.invoke(null, text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                    overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
        } catch (InvocationTargetException e) {
            // An Error or checked exception thrown inside Text comes out wrapped in
            // IllegalStateException here, where a direct call to Text would throw it unchanged.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
