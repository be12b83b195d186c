/*
 * Builds and reads back URLs under the ide.diffmerge protocol for diff/merge nodes. A comparison
 * URL holds the word diff, the source path, the target path and a counter, and a merge URL holds
 * the word merge, the output name and the output path, all joined by a fixed separator. The name
 * methods split the URL's file part on that separator and format the pieces with bundle templates,
 * and the input stream is always empty, so these URLs carry no content of their own.
 */
package oracle.ide.diffmerge;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Iterator;

import oracle.ide.diffmerge.res.ResourceUtil;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystemHelper;
import oracle.ide.util.IdeUtil;

/**
 * A URLFileSystemHelper suitable for creating and handling DiffMerge URLs.
 */
public class DiffMergeURLHelper extends URLFileSystemHelper {

    public static final String PROTOCOL = "ide.diffmerge";
    /**
     * split treats this as a regular expression; it contains no special characters, so it matches
     * literally.
     */
    private static final String SEPARATOR = "/!/!/!/";

    public DiffMergeURLHelper() {
        super();
    }

    public static URL newDiffMergeURL(DiffMergeArguments arguments) {
        if (!arguments.isMergeTask()) {
            // Starts at 1 and adds one for each open editor showing a comparison, when a main
            // window exists; with two such editors open the count is 3, so comparing the same
            // paths again yields a new URL and a new node.
            int count = 1;
            if (IdeUtil.getMainWindow() != null) {
                Iterator i = EditorManager.getEditorManager().getAllEditors().iterator();
                while (i.hasNext()) {
                    Editor editor = (Editor) i.next();
                    if (editor instanceof DiffMergeEditor) {
                        if (!((DiffMergeEditor) editor).getArguments().isMergeTask()) {
                            count++;
                        }
                            
                    }
                }
            }
            return URLFactory.newURL(PROTOCOL, "diff" + SEPARATOR + arguments.getSource().getPath() + SEPARATOR + arguments.getTarget().getPath() + SEPARATOR + count);
        } else {
            // Carries no counter, so the same output always maps to the same URL.
            return URLFactory.newURL(PROTOCOL, "merge" + SEPARATOR + arguments.getOutput().getName() + SEPARATOR + arguments.getOutput().getPath());
        }
    }
    
    public String getFileName(URL url) {
        // The index choices follow newDiffMergeURL: for diff, part 3 is the counter; for merge,
        // part 1 is the output name.
        String[] parts = url.getFile().split(SEPARATOR);
        if (parts[0].equals("diff")) {
            return MessageFormat.format(ResourceUtil.getResourceBundle().getString("COMPARE_SHORT_NAME"), new Object[] {parts[3]});
        } else {
            return MessageFormat.format(ResourceUtil.getResourceBundle().getString("MERGE_SHORT_NAME"), new Object[] {parts[1]});
        }
    }

    public String getPlatformPathName(URL url) {
        String[] parts = url.getFile().split(SEPARATOR);
        if (parts[0].equals("diff")) {
            // For diff, parts 1 and 2 are source and target paths; for merge, part 2 is the output
            // path.
            return MessageFormat.format(ResourceUtil.getResourceBundle().getString("COMPARE_LONG_NAME"), new Object[] {parts[1], parts[2]});
        } else {
            return MessageFormat.format(ResourceUtil.getResourceBundle().getString("MERGE_LONG_NAME"), new Object[] {parts[2]});        
        }
    }

    public InputStream openInputStream(URL url) throws IOException {
        // Returns zero bytes for any URL.
        return new ByteArrayInputStream(new byte[0]);
    }
}
