// Stand-in for the MATLAB Runtime's Java API (see stubs/javabuilder): where a component's files come from and go to.
package com.mathworks.toolbox.javabuilder;

/**
 * Options of a component: the source of its MATLAB files and where they are copied to.
 */
public class MWComponentOptions
{
    private final MWCtfExtractLocation fExtractLocation;
    private MWCtfSource fCtfSource;

    /**
     * @param extractLocation Where embedded files are copied to.
     * @param ctfSource Where the files come from, or null.
     */
    public MWComponentOptions(MWCtfExtractLocation extractLocation, MWCtfSource ctfSource)
    {
        fExtractLocation = extractLocation;
        fCtfSource = ctfSource;
    }

    /**
     * @param options The options to copy.
     */
    public MWComponentOptions(MWComponentOptions options)
    {
        this(options.fExtractLocation, options.fCtfSource);
    }

    /** @return Where embedded files are copied to. */
    public MWCtfExtractLocation getExtractLocation()
    {
        return fExtractLocation;
    }

    /** @return Where the files come from, or null. */
    public MWCtfSource getCtfSource()
    {
        return fCtfSource;
    }

    /** @param ctfSource Where the files come from. */
    public void setCtfSource(MWCtfSource ctfSource)
    {
        fCtfSource = ctfSource;
    }
}
