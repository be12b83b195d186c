package oracle.ide.diffmerge;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * A data source suitable for retrieving a diff/merge resource from either
 * a structured resource like a directory or an unstructured resource like a
 * text file.
 */
public interface DiffMergeResource {

    public String getLabel();
  
    public String getPath();
    
    public String getName();
    
    public String getID();
    
    public InputStream openInputStream() throws IOException;

    public OutputStream openOutputStream() throws IOException;

    public boolean isReadOnly();

    public boolean isDirectory();
    
    public boolean canModify();
    
    public DiffMergeResource[] listResources() throws IOException;
    
    public void setResources(DiffMergeResource[] resources) throws IOException;
    
    public long lastModified();
    
    public boolean canRead();

    public boolean canWrite();
    
    public URL getURL() throws IOException;

}
