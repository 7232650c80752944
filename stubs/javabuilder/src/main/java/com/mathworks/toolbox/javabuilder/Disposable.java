// Stand-in for the MATLAB Runtime's Java API (see stubs/javabuilder): an object holding runtime resources.
package com.mathworks.toolbox.javabuilder;

/**
 * An object whose runtime resources are released by {@link #dispose()}.
 */
public interface Disposable
{
    /**
     * Releases the resources held by this object.
     */
    void dispose();
}
