// Stand-in for the MATLAB Runtime's Java API (see stubs/javabuilder): where a component's MATLAB files come from.
package com.mathworks.toolbox.javabuilder;

/**
 * The common base of the places that a component's MATLAB files come from.
 */
public abstract class MWCtfSource
{
    /**
     * Returns the folder that holds the function's MATLAB file, copying it there first where needed.
     * @param function The name of the MATLAB function.
     * @param extractTo The folder to copy the file to.
     * @return The folder to add to the MATLAB path.
     * @throws MWException The file could not be found or copied.
     */
    public abstract java.io.File getFolder(String function, java.io.File extractTo)
        throws MWException;
}
