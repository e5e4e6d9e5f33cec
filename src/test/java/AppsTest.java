/*
 * Robolectric tests check that each app variant's resources agree with its package name. Each test
 * loads that variant's manifest and passes the variant's generated R class to check. check takes
 * the expected package from the R class and compares it with the running application's package. It
 * then looks up resource ids by reflection and checks the string values, the root elements of two
 * XML files, and two drawables.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.XmlResourceParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 28)
public class AppsTest {
    /**
     * Loads the nested class by its binary name (for example R$string) and reads its static int
     * field; a missing type or name throws, which fails the test.
     */
    static int id(Class<?> r, String type, String name) throws Exception {
        return Class.forName(r.getName() + "$" + type).getField(name).getInt(null);
    }

    static XmlResourceParser root(Context c, int id) throws Exception {
        XmlResourceParser p = c.getResources().getXml(id);
        // Skips START_DOCUMENT and any other events so the returned parser sits on the root
        // element, where getName and getAttributeValue read that element.
        while (p.next() != XmlPullParser.START_TAG) {
        }
        return p;
    }

    static void check(Class<?> r) throws Exception {
        String pkg = r.getPackage().getName();
        Context c = RuntimeEnvironment.getApplication();
        assertEquals(pkg, c.getPackageName());
        for (String s : new String[] {"app_name", "launcher_name", "activity_name"}) {
            // Expects the package's last segment, so a package ending in ".feqhSera" needs all
            // three strings to equal "feqhSera".
            assertEquals(pkg.substring(pkg.lastIndexOf('.') + 1), c.getString(id(r, "string", s)));
        }
        assertEquals(pkg, root(c, id(r, "xml", "config")).getAttributeValue(null, "id"));
        assertEquals("paths", root(c, id(r, "xml", "sharing_paths")).getName());
        assertNotNull(c.getDrawable(id(r, "drawable", "screen")));
        assertNotNull(c.getDrawable(id(r, "mipmap", "icon")));
    }

    /**
     * Each test's manifest selects the variant, so the application's package must match the R
     * class passed in.
     */
    @Test
    @Config(manifest = "src/akeda200qa/AndroidManifest.xml")
    public void akeda200qa() throws Exception {
        check(net.rentarix.akeda200qa.R.class);
    }

    @Test
    @Config(manifest = "src/alfwaed/AndroidManifest.xml")
    public void alfwaed() throws Exception {
        check(net.rentarix.kotob.alfwaed.R.class);
    }

    @Test
    @Config(manifest = "src/ameedTajweed/AndroidManifest.xml")
    public void ameedTajweed() throws Exception {
        check(net.rentarix.kotob.ameedTajweed.R.class);
    }

    @Test
    @Config(manifest = "src/daaWaDwaa/AndroidManifest.xml")
    public void daaWaDwaa() throws Exception {
        check(net.rentarix.kotob.daaWaDwaa.R.class);
    }

    @Test
    @Config(manifest = "src/feqhSera/AndroidManifest.xml")
    public void feqhSera() throws Exception {
        check(net.rentarix.kotob.feqhSera.R.class);
    }

    @Test
    @Config(manifest = "src/hadyAlArwah/AndroidManifest.xml")
    public void hadyAlArwah() throws Exception {
        check(org.belmeria.hadyAlArwah.R.class);
    }

    @Test
    @Config(manifest = "src/wabelSayeb/AndroidManifest.xml")
    public void wabelSayeb() throws Exception {
        check(org.belmeria.wabelSayeb.R.class);
    }
}
