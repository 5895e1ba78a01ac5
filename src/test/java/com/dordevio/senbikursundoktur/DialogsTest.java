/*
 * Robolectric tests of the app's dialogs, each built on a MainActivity set up for the test. A test
 * shows a dialog, checks its labels and title images, clicks its views, and checks which listener
 * lambdas ran from the labels they add to a shared list. The language test changes the default
 * Locale, and restoreLocale puts the saved one back afterwards.
 */
package com.dordevio.senbikursundoktur;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * Read when the test instance is built, before any test changes the default, so restoreLocale
     * can put it back.
     */
    private final Locale locale = Locale.getDefault();
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final List<String> clicked = new ArrayList<>();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /**
     * Returns the resource id that the ImageView's drawable was created from, as Robolectric's
     * drawable shadow records it, so the tests compare ids instead of pictures.
     */
    private static int imageOf(Dialog dialog, int id) {
        return shadowOf(((ImageView) dialog.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void nasilShowsThreeLabelsInTheAssetFont() {
        Dialog dialog = new ViewNasil(activity, () -> clicked.add("devam"));
        dialog.show();
        int[] ids = {R.id.tvDoktur, R.id.tvDondur, R.id.tvCoss};
        int[] strings = {R.string.Doktur, R.string.Dondur, R.string.Coss};
        for (int i = 0; i < ids.length; i++) {
            TextView label = dialog.findViewById(ids[i]);
            assertEquals(activity.getString(strings[i]), label.getText().toString());
            // The typeface is read through its legacy shadow, whose font description keeps the
            // asset path the font was loaded from.
            ShadowLegacyTypeface typeface = Shadow.extract(label.getTypeface());
            assertEquals("fonts/berkshireswash-regular.ttf", typeface.getFontDescription().getFamilyName());
        }
    }

    @Test
    public void privacyCloseCallsItsListener() {
        Dialog dialog = new ViewPrivacy(activity, () -> clicked.add("close"));
        dialog.show();
        dialog.findViewById(R.id.imClose).performClick();
        assertEquals(List.of("close"), clicked);
    }

    @Test
    public void reklamAndOtherTitlesFollowTheLanguageAndItemsCallTheirListeners() {
        // Each row holds a language code, then the expected wish-coin and fortune title drawables;
        // Turkish expects the drawables without a suffix.
        Object[][] cases = {
                {"en", R.drawable.wishcoineng, R.drawable.faltasieng},
                {"fr", R.drawable.wishcoinfr, R.drawable.faltasifr},
                {"tr", R.drawable.wishcoin, R.drawable.faltasi}};
        for (Object[] c : cases) {
            // The dialogs are built after the default changes, and the test expects them to show
            // the title images for that language.
            Locale.setDefault(new Locale((String) c[0]));
            Dialog[] dialogs = {
                    new ViewReklam(activity, () -> clicked.add("close"), () -> clicked.add("fal"), () -> clicked.add("wish")),
                    new ViewOther(activity, () -> clicked.add("close"), () -> clicked.add("fal"), () -> clicked.add("wish"))};
            for (Dialog dialog : dialogs) {
                // Cleared for each dialog so the check below sees only that dialog's clicks,
                // exactly fal, then wish, then close.
                clicked.clear();
                dialog.show();
                assertEquals(c[1], imageOf(dialog, R.id.wishcoinTitle));
                assertEquals(c[2], imageOf(dialog, R.id.faltasiTitle));
                dialog.findViewById(R.id.txtTryFal).performClick();
                dialog.findViewById(R.id.txtTryWish).performClick();
                dialog.findViewById(R.id.imClose).performClick();
                assertEquals(List.of("fal", "wish", "close"), clicked);
                dialog.dismiss();
            }
        }
    }
}
