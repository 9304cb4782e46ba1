package compat;

/** The activity base class (androidx.appcompat.app.AppCompatActivity, here f.h_2) under the name
 *  these screens use; base., screen., screens. and app.base.ScreenBase are the same class. */
public class ScreenBase extends f.h_2 {
}
