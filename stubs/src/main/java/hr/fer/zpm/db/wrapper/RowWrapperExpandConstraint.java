// Stand-in for the framework class hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint: which parents a wrapper tree expands.
package hr.fer.zpm.db.wrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Attach/detach patterns over wrapper paths such as {@code /osoba/strucniNaziv/strSprema}
 * (root alias, then the expand keys). A parent path is expanded when it equals an attach
 * alternative or is a prefix of one (so its ancestors come along), and it is not detached; a
 * detach alternative ending in {@code /*} refuses everything below that node. Without attach
 * alternatives everything not detached is expanded. Alternatives are separated by {@code |};
 * a missing leading {@code /} is added, empty ones are ignored.
 */
public class RowWrapperExpandConstraint {
    private final List<String> attach = new ArrayList<>();
    private final List<String> detach = new ArrayList<>();

    public RowWrapperExpandConstraint() { }

    public void setAttachPattern(String pattern) { parse(pattern, attach); }

    public void setDetachPattern(String pattern) { parse(pattern, detach); }

    private static void parse(String pattern, List<String> into) {
        into.clear();
        if (pattern == null) return;
        for (String alt : pattern.split("\\|")) {
            String a = alt.trim();
            if (a.isEmpty()) continue;
            if (!a.startsWith("/")) a = "/" + a;
            while (a.length() > 1 && a.endsWith("/")) a = a.substring(0, a.length() - 1);
            into.add(a);
        }
    }

    /** Whether the node at this path (e.g. "/orgJed/mjesto") is expanded. */
    public boolean allows(String path) {
        for (String d : detach) {
            if (d.endsWith("/*")) {
                String base = d.substring(0, d.length() - 2);
                if (path.startsWith(base + "/")) return false;
            } else if (path.equals(d)) {
                return false;
            }
        }
        if (attach.isEmpty()) return true;
        for (String a : attach) {
            if (a.endsWith("/*")) {
                String base = a.substring(0, a.length() - 2);
                if (path.startsWith(base + "/") || base.equals(path) || base.startsWith(path + "/")) return true;
            } else if (a.equals(path) || a.startsWith(path + "/")) {
                return true;
            }
        }
        return false;
    }
}
