// Stand-in for the MATLAB Runtime's Java API (see stubs/javabuilder): MATLAB files embedded beside a class.
package com.mathworks.toolbox.javabuilder;

/**
 * A component's MATLAB files embedded as resources in a class's package, in a jar or a classes folder.
 */
public class MWCtfClassLoaderSource extends MWCtfSource
{
    private final Class<?> fClass;

    /**
     * @param cls A class whose package holds the MATLAB files.
     */
    public MWCtfClassLoaderSource(Class<?> cls)
    {
        fClass = cls;
    }

    @Override
    public java.io.File getFolder(String function, java.io.File extractTo)
        throws MWException
    {
        java.io.InputStream in = fClass.getResourceAsStream(function + ".m");
        if (in == null)
        {
            throw new MWException(function + ".m is not embedded beside " + fClass.getName());
        }
        try
        {
            extractTo.mkdirs();
            java.nio.file.Files.copy(in, new java.io.File(extractTo, function + ".m").toPath(),
                                     java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            in.close();
        }
        catch (java.io.IOException e)
        {
            throw new MWException(e.toString());
        }
        return extractTo;
    }
}
