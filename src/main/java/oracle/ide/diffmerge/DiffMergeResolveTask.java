/*
 * Turns a diff3-style conflicts resource into merge arguments for the editor. A factory picks text
 * mode, where only the output is known, or directory mode, where source, target and output are
 * supplied and the output doubles as ancestor. createArguments parses the conflicts, stores the
 * difference blocks and replaces source, target and ancestor with text-buffer resources built from
 * the three parsed texts, labelled from the annotations. The arguments object is created once per
 * task and filled in place, and the same instance is returned.
 */
package oracle.ide.diffmerge;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.ide.diffmerge.diff3.Diff3Format;
import oracle.ide.diffmerge.diff3.Diff3Model;
import oracle.ide.diffmerge.model.TextBufferResource;
import oracle.ide.diffmerge.res.ResourceUtil;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.compare.CompareType;
import oracle.javatools.compare.algorithm.directory.DirectoryFile;

/**
 * A DiffMergeTask source suitable for creating DiffMergeEditor merge arguments
 * for a given directory or text file.
 */
public class DiffMergeResolveTask extends DiffMergeTask {
    /**
     * Created in the constructor and completed by createArguments, which mutates and returns this
     * same object.
     */
    private final DiffMergeArguments _arguments;
    private final DiffMergeResource _conflicts;
    
    /**
     * Source, target and ancestor stay unset here; createArguments supplies all three from the
     * parsed conflicts.
     */
    private DiffMergeResolveTask(DiffMergeResource conflicts, DiffMergeResource output) {
        _arguments = new DiffMergeArguments();
        _arguments.setOutput(output);
        _arguments.setMergeTask(true);
        _arguments.setCompareType(CompareType.TEXT);
        _conflicts = conflicts;
    }

    private DiffMergeResolveTask(DiffMergeResource conflicts, DiffMergeResource output, DiffMergeResource source, DiffMergeResource target) {
        _arguments = new DiffMergeArguments();
        _arguments.setOutput(output);
        _arguments.setMergeTask(true);
        _arguments.setCompareType(CompareType.DIRECTORY);
        _conflicts = conflicts;
        _arguments.setSource(source);
        _arguments.setTarget(target);
        // The output acts as the ancestor, so the merge result is written back to the output
        // directory.
        _arguments.setAncestor(output);
    }

    public static final DiffMergeResolveTask createDirectoryTask(DiffMergeResource conflicts,
                                                                 DiffMergeResource output, 
                                                                 DiffMergeResource source, 
                                                                 DiffMergeResource target) {
        return new DiffMergeResolveTask(conflicts, output, source, target);
    }

    public static final DiffMergeResolveTask createTextFileTask(DiffMergeResource conflicts,
                                                                DiffMergeResource output) {
        return new DiffMergeResolveTask(conflicts, output);
    }

    public final DiffMergeArguments createArguments() throws Exception {
        Diff3Model diff3Model;
        // The reader, and with it the conflicts stream, is closed even when parsing fails.
        try (InputStreamReader reader = new InputStreamReader(_conflicts.openInputStream())) {
            diff3Model = new Diff3Format().parse(reader);
        }
        _arguments.setDifferenceBlocks(diff3Model.getDifferenceBlocks());
        String sourceLabel = createContributorName(diff3Model.getSourceAnnotations());
        String targetLabel = createContributorName(diff3Model.getTargetAnnotations());
        String ancestorLabel = ResourceUtil.getResourceBundle().getString("CONFLICTS_RESULT_NAME");
        // Directory mode needs the real resources from the constructor, since the wrappers
        // delegate listing and modification to them.
        if (_arguments.getCompareType() == CompareType.DIRECTORY) {
            if (_arguments.getSource() == null || 
                _arguments.getTarget() == null || 
                _arguments.getAncestor() == null) {
                throw new IllegalArgumentException();
            }
            // Each wrapper shows the parsed text yet keeps the matching real directory for
            // listResources, canModify and setResources.
            _arguments.setSource(new DirectoryTextBufferResource(sourceLabel, diff3Model.getFirstTextBuffer(), _arguments.getSource()));
            _arguments.setTarget(new DirectoryTextBufferResource(targetLabel, diff3Model.getSecondTextBuffer(), _arguments.getTarget()));
            _arguments.setAncestor(new DirectoryTextBufferResource(ancestorLabel, diff3Model.getAncestorTextBuffer(), _arguments.getAncestor()));
        } else {
            // Text mode backs each side with the parsed buffer alone.
            _arguments.setSource(new TextBufferResource(sourceLabel, diff3Model.getFirstTextBuffer()));
            _arguments.setTarget(new TextBufferResource(targetLabel, diff3Model.getSecondTextBuffer()));
            _arguments.setAncestor(new TextBufferResource(ancestorLabel, diff3Model.getAncestorTextBuffer()));
        }
        _arguments.setSourceAnnotations(diff3Model.getSourceAnnotations());
         _arguments.setTargetAnnotations(diff3Model.getTargetAnnotations());        
        return _arguments;
    }
    
    /**
     * Builds a label from the distinct annotation values: none gives the template filled with the
     * none name, one gives the template with that value, and more are joined in sorted order by
     * the delimiter template and wrapped in the multi template. For example, values ann, bob, ann
     * become the set ann, bob; the list starts as ann, is formatted with bob by the delimiter
     * template, and the result fills the multi template.
     */
    private String createContributorName(Map annotations){
       Collection annotationsSet  = new HashSet(annotations.values());
       Object[] annotationsArray = annotationsSet.toArray() ;
       // Sorting uses natural order, so values must be mutually comparable, and it makes the label
       // independent of map and set iteration order.
       Arrays.sort(annotationsArray) ;
       ResourceBundle bundle = ResourceUtil.getResourceBundle() ;
       if (annotationsArray.length <= 0){
          return MessageFormat.format(bundle.getString("CONTRIBUTOR_TEMPLATE") , new Object[]{bundle.getString("CONTRIBUTOR_NONE_NAME")}) ;
       }else if(annotationsArray.length == 1){
          return MessageFormat.format(bundle.getString("CONTRIBUTOR_TEMPLATE") , new Object[]{annotationsArray[0].toString()}) ;
       }
       String contributorList  = annotationsArray[0].toString() ;
       for(int i = 1; i < annotationsArray.length;i++){
          contributorList = MessageFormat.format(bundle.getString("CONTRIBUTOR_DELIMITER_TEMPLATE") ,new Object[]{contributorList,annotationsArray[i].toString()}) ;
       }
       return MessageFormat.format(bundle.getString("CONTRIBUTOR_MULTI_TEMPLATE") , new Object[]{contributorList}) ;
    }
                
    /**
     * A directory whose text buffer holds a listing, one entry per line, while real children and
     * write access come from the wrapped directory resource.
     */
    private class DirectoryTextBufferResource extends TextBufferResource {
        private final DiffMergeResource _directory;
        
        DirectoryTextBufferResource(String label, TextBuffer textBuffer, DiffMergeResource directory) {
            super(label, textBuffer);
            _directory = directory;
        }

        public boolean isDirectory() {
            return true;
        }

        public boolean canModify() {
            return _directory.canModify();
        }

        /**
         * Parses each listing line and returns the wrapped directory's resource with the same
         * name, in listing order; for entries named A then B, the result is the real A followed by
         * the real B.
         */
        public DiffMergeResource[] listResources() throws IOException {
            final Collection resources = new ArrayList();
            final DiffMergeResource[] directoryResources = _directory.listResources();
            StringWriter sw = new StringWriter();
            getTextBuffer().write(sw);
            BufferedReader br = new BufferedReader(new StringReader(sw.toString()));
            try {
                String line;
                // Stops at the end or at the first blank or whitespace-only line, so entries after
                // a blank line are ignored.
                while ((line = br.readLine()) != null && !line.trim().equals("")) {
                    DirectoryFile directoryFile = DirectoryFile.parseFile(line);
                    // Declared outside the loop so that, after it, i equal to the length means no
                    // match was found.
                    int i = 0;
                    for (i = 0; i < directoryResources.length; i++) {
                        if (directoryFile.getName().equals(directoryResources[i].getName())) {
                            resources.add(directoryResources[i]);
                            break;
                        }
                    }
                    // Every listed name must exist in the wrapped directory, otherwise listing
                    // fails.
                    if (i >= directoryResources.length) {
                        throw new IllegalStateException();
                    }
                }
            } catch (ParseException pe) {
                // Parse failures reach callers as IOException, the only checked exception this
                // method declares.
                throw new IOException(pe);
            }
            return (DiffMergeResource[]) resources.toArray(new DiffMergeResource[0]);
        }
        
        public void setResources(DiffMergeResource[] resources) throws IOException {
            _directory.setResources(resources);
        }
        
    }
    
}
