// Stand-in for the MATLAB Runtime's Java API (see stubs/javabuilder): MATLAB files in a folder on disk.
package com.mathworks.toolbox.javabuilder;

/**
 * A component's MATLAB files in a folder on disk, used as it is.
 */
public class MWCtfDirectorySource extends MWCtfSource
{
    private final String fPath;

    /**
     * @param path The folder holding the MATLAB files.
     */
    public MWCtfDirectorySource(String path)
    {
        fPath = path;
    }

    @Override
    public java.io.File getFolder(String function, java.io.File extractTo)
    {
        return new java.io.File(fPath);
    }
}
