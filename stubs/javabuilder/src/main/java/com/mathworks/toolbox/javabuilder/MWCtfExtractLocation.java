// Stand-in for the MATLAB Runtime's Java API (see stubs/javabuilder): where embedded MATLAB files are copied to.
package com.mathworks.toolbox.javabuilder;

/**
 * The folder that embedded MATLAB files are copied to before they run.
 */
public class MWCtfExtractLocation
{
    /** A folder under java.io.tmpdir named by the component id. */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    private final String fPath;

    /**
     * @param path The folder to copy the files to.
     */
    public MWCtfExtractLocation(String path)
    {
        fPath = path;
    }

    /**
     * @param componentId The component's id, which names the cache folder.
     * @return The folder to copy the files to.
     */
    public java.io.File getFolder(String componentId)
    {
        return fPath == null ? new java.io.File(System.getProperty("java.io.tmpdir"), componentId) : new java.io.File(fPath);
    }
}
