// Stand-in for the MATLAB Runtime's Java API (see stubs/javabuilder): the base of a component's classes.
package com.mathworks.toolbox.javabuilder.internal;

/**
 * The base of a component's classes, holding the runtime its calls go to.
 * @param <T> The component's class.
 */
public class MWComponentInstance<T> implements com.mathworks.toolbox.javabuilder.Disposable
{
    /** The runtime the calls go to. */
    protected final MWMCR fMCR;

    /**
     * @param mcr The runtime the calls go to.
     */
    public MWComponentInstance(MWMCR mcr)
    {
        fMCR = mcr;
    }

    @Override
    public void dispose()
    {
        fMCR.dispose();
    }
}
