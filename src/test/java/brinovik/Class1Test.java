/*
 * Runs Class1 the way a caller would. The tests cover the three call forms, loading the function
 * from a folder and from embedded files, the main entry point, errors raised in Octave, calls
 * through an RMI stub, and disposal. Each test makes its own instances, so disposing in one test
 * leaves the others untouched.
 */
package brinovik;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * Runs the jobs of the brinovik component through Class1, as a caller does.
 */
public class Class1Test
{
    /**
     * Reads the first cell of an output; MWMCR.invoke stores every output as a double[][], so a
     * scalar result arrives as a 1x1 matrix.
     */
    private static double humidity(Object output)
    {
        return ((double[][]) output)[0][0];
    }

    @org.junit.Test
    public void computesInAllThreeForms() throws Exception
    {
        Class1 c = new Class1();
        // The single null slot asks for one output, and the call replaces it in place through set,
        // so the list must be mutable and sized beforehand.
        java.util.List<Object> lhs = new java.util.ArrayList<Object>(java.util.Arrays.asList((Object) null));
        c.brinovik(lhs, java.util.Arrays.<Object>asList(0.0));
        assertEquals(4.8498, humidity(lhs.get(0)), 1e-4);
        Object[] out = new Object[1];
        // The result keeps the input's 2x2 shape: 0 gives 4.8498 in both diagonal cells, 25 gives
        // 23.0256 and -5 gives 3.4109.
        c.brinovik(out, new Object[]{new double[][]{{0, 25}, {-5, 0}}});
        double[][] matrix = (double[][]) out[0];
        assertArrayEquals(new double[]{4.8498, 23.0256}, matrix[0], 1e-4);
        assertArrayEquals(new double[]{3.4109, 4.8498}, matrix[1], 1e-4);
        // In this form the leading 1 is the number of outputs and the remaining arguments are the
        // inputs.
        assertEquals(23.0256, humidity(c.brinovik(1, 25)[0]), 1e-4);
        c.dispose();
    }

    @org.junit.Test
    public void loadsFromFolderAndFillsInEmbeddedSource() throws Exception
    {
        java.io.File folder = java.nio.file.Files.createTempDirectory("brinovik").toFile();
        // This file doubles its input, so 25 gives 50; that proves the folder's copy ran rather
        // than the embedded one.
        java.nio.file.Files.write(new java.io.File(folder, "brinovik.m").toPath(),
                                  "function h = brinovik(t)\nh = 2 * t;\nend\n".getBytes());
        Class1 fromFolder = new Class1(folder.getPath());
        assertEquals(50, humidity(fromFolder.brinovik(1, 25.0)[0]), 0);
        fromFolder.dispose();

        com.mathworks.toolbox.javabuilder.MWComponentOptions options = new com.mathworks.toolbox.javabuilder.MWComponentOptions(
            com.mathworks.toolbox.javabuilder.MWCtfExtractLocation.EXTRACT_TO_CACHE, null);
        Class1 embedded = new Class1(options);
        assertEquals(23.0256, humidity(embedded.brinovik(1, 25.0)[0]), 1e-4);
        assertNull(options.getCtfSource());
        embedded.dispose();
    }

    @org.junit.Test
    public void mainPrintsResultOrError() throws Exception
    {
        java.io.PrintStream out = System.out;
        java.io.PrintStream err = System.err;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        java.io.ByteArrayOutputStream errors = new java.io.ByteArrayOutputStream();
        // The streams are swapped so main's printing can be read back; the finally block restores
        // them even if main throws.
        System.setOut(new java.io.PrintStream(printed, true));
        System.setErr(new java.io.PrintStream(errors, true));
        try
        {
            Class1.main(new String[]{"25"});
            Class1.main(new String[0]);
        }
        finally
        {
            System.setOut(out);
            System.setErr(err);
        }
        assertTrue(printed.toString(), printed.toString().contains("ans = 23.026"));
        assertTrue(errors.toString(), errors.toString().contains("MWException: error: 't' undefined"));
    }

    @org.junit.Test
    public void octaveErrorReachesCaller() throws Exception
    {
        final Class1 c = new Class1();
        com.mathworks.toolbox.javabuilder.MWException e = assertThrows(com.mathworks.toolbox.javabuilder.MWException.class,
            () -> c.brinovik(1, 1.0, 2.0));
        assertTrue(e.getMessage(), e.getMessage().contains("called with too many inputs"));
        c.dispose();
    }

    @org.junit.Test
    public void answersOverRmi() throws Exception
    {
        // Makes the exported stub connect over the loopback address.
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        final Class1 c = new Class1();
        Class1Remote remote = (Class1Remote) java.lang.reflect.Proxy.newProxyInstance(
            Class1Remote.class.getClassLoader(), new Class<?>[]{Class1Remote.class},
            (proxy, method, args) -> Class1.class.getMethod(method.getName(), method.getParameterTypes()).invoke(c, args));
        // Port 0 lets RMI pick any free port.
        Class1Remote stub = (Class1Remote) java.rmi.server.UnicastRemoteObject.exportObject(remote, 0);
        try
        {
            assertEquals(23.0256, humidity(stub.brinovik(1, 25.0)[0]), 1e-4);
            stub.dispose();
        }
        finally
        {
            // Passing true unexports even while calls are still in progress.
            java.rmi.server.UnicastRemoteObject.unexportObject(remote, true);
        }
        assertThrows(com.mathworks.toolbox.javabuilder.MWException.class, () -> c.brinovik(1, 25.0));
    }

    @org.junit.Test
    public void disposeStopsOnlyThatInstance() throws Exception
    {
        final Class1 disposed = new Class1();
        Class1 live = new Class1();
        disposed.dispose();
        assertThrows(com.mathworks.toolbox.javabuilder.MWException.class, () -> disposed.brinovik(1, 25.0));
        assertEquals(23.0256, humidity(live.brinovik(1, 25.0)[0]), 1e-4);
        live.dispose();
    }

    @org.junit.Test
    public void disposeAllInstancesDisposesEveryLiveInstance() throws Exception
    {
        final Class1 first = new Class1();
        final Class1 second = new Class1();
        Class1.disposeAllInstances();
        assertThrows(com.mathworks.toolbox.javabuilder.MWException.class, () -> first.brinovik(1, 25.0));
        assertThrows(com.mathworks.toolbox.javabuilder.MWException.class, () -> second.brinovik(1, 25.0));
    }
}
