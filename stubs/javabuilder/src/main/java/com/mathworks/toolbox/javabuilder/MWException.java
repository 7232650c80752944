// Stand-in for the MATLAB Runtime's Java API (see stubs/javabuilder): an error of the runtime or the MATLAB code.
package com.mathworks.toolbox.javabuilder;

/**
 * An error raised by the runtime or by the MATLAB code it runs.
 */
public class MWException extends Exception
{
    /**
     * @param message What went wrong, as the runtime or Octave said it.
     */
    public MWException(String message)
    {
        super(message);
    }
}
