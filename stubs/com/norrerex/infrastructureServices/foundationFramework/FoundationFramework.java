// Stands in for the maker's foundation framework, the host program: it loads the configuration, exports the
// stand-in remote servers, creates the homes and takes them through their life cycle, then reads admin commands.
package com.norrerex.infrastructureServices.foundationFramework;

import com.norrerex.ORBInfra.ORB.DelegateImpl;
import com.norrerex.domain.util.GenericName;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.instrumentationService.InstrumentationService;
import com.norrerex.infrastructureServices.orbService.OrbService;
import com.norrerex.infrastructureServices.systemsManagementService.ConfigurationService;
import com.norrerex.infrastructureServices.traderService.TraderService;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class FoundationFramework
{
    private static FoundationFramework instance;

    private final ConfigurationService configService;
    private final TraderService traderService = new TraderService();
    private final OrbService orbService;
    private final com.norrerex.infrastructureServices.sessionManagementService.SessionManagementService sessionManagementService = new com.norrerex.infrastructureServices.sessionManagementService.SessionManagementService();
    private final InstrumentationService instrumentationService = new InstrumentationService();
    private final List<BOHome> homes = new ArrayList<>();

    private FoundationFramework(Properties properties)
    {
        configService = new ConfigurationService(properties);
        orbService = new OrbService(properties.getProperty("host", "localhost"), Integer.parseInt(properties.getProperty("port", "0")));
    }

    public static FoundationFramework getInstance()
    {
        return instance;
    }

    public ConfigurationService getConfigService()
    {
        return configService;
    }

    public TraderService getTraderService()
    {
        return traderService;
    }

    public OrbService getOrbService()
    {
        return orbService;
    }

    public com.norrerex.infrastructureServices.sessionManagementService.SessionManagementService getSessionManagementService()
    {
        return sessionManagementService;
    }

    public InstrumentationService getInstrumentationService()
    {
        return instrumentationService;
    }

    public String getName()
    {
        return configService.getProperty("Process.name()", "");
    }

    public static FoundationFramework start(Properties properties) throws Exception
    {
        return start(properties, Collections.emptyMap());
    }

    /**
     * Starts the host in this process: exports the listed servers (with the given implementation where one is
     * given for a server's name, else the generic stand-in), then creates the listed homes and brings them up.
     */
    public static FoundationFramework start(Properties properties, Map<String, Object> servants) throws Exception
    {
        instance = new FoundationFramework(properties);
        HomeFactory.getInstance().clear();
        Log.setDebugOn(Boolean.parseBoolean(properties.getProperty("debug", "false")));
        for (String server : list(properties.getProperty("servers")))
        {
            instance.exportServer(server, servants.get(server));
        }
        for (String homeName : list(properties.getProperty("homes")))
        {
            BOHome home = (BOHome) Class.forName(properties.getProperty(homeName + ".class").trim()).getDeclaredConstructor().newInstance();
            home.name = homeName;
            HomeFactory.getInstance().register(homeName, home);
            instance.homes.add(home);
        }
        instance.homes.forEach(BOHome::initialize);
        instance.homes.forEach(BOHome::start);
        instance.homes.forEach(BOHome::goSlave);
        instance.homes.forEach(home -> home.goMaster(false));
        return instance;
    }

    private static List<String> list(String value)
    {
        List<String> names = new ArrayList<>();
        if (value != null)
        {
            for (String name : value.split(","))
            {
                if (!name.trim().isEmpty())
                {
                    names.add(name.trim());
                }
            }
        }
        return names;
    }

    /** Offers one stand-in remote server of the configured IDL interface in the trader. */
    private void exportServer(String server, Object servant) throws Exception
    {
        Properties props = configService.getProperties();
        String type = props.getProperty(server + ".type").trim();
        Properties offer = new Properties();
        for (String key : props.stringPropertyNames())
        {
            if (key.startsWith(server + ".") && !key.equals(server + ".type") && !key.equals(server + ".serviceType"))
            {
                offer.put(key.substring(server.length() + 1), props.getProperty(key).trim());
            }
        }
        if (servant == null)
        {
            servant = standInServer(server, offer.getProperty("routename", ""), Class.forName(type + "Operations"), System.out);
        }
        exportServant(servant, Class.forName(type), offer, props.getProperty(server + ".serviceType"));
    }

    /** Connects an implementation of an IDL interface's operations to the ORB and offers it in the trader (under serviceType where given). */
    private org.omg.CORBA.Object exportServant(Object servant, Class<?> idlInterface, Properties offer, String serviceType) throws Exception
    {
        String id = (String) Class.forName(idlInterface.getName() + "Helper").getMethod("id").invoke(null);
        org.omg.CORBA.Object reference = DelegateImpl.connect(servant, id, offer.getProperty("host", "localhost"), Integer.parseInt(offer.getProperty("port", "0")));
        String genericName = GenericName.getGenericName(id, 58);
        traderService.export(serviceType != null ? serviceType.trim() : genericName == null ? id : genericName, offer, reference);
        return reference;
    }

    /** The generic stand-in server: prints each call with its route name and returns the empty value. */
    public static Object standInServer(String server, String routeName, Class<?> operations, PrintStream out)
    {
        return Proxy.newProxyInstance(operations.getClassLoader(), new Class<?>[] {operations}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class)
            {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : server;
            }
            out.println(server + " [routename " + routeName + "] " + method.getName() + (args == null ? "()" : Arrays.deepToString(args)));
            Class<?> type = method.getReturnType();
            if (type.isArray())
            {
                return Array.newInstance(type.getComponentType(), 0);
            }
            if (type == boolean.class)
            {
                return false;
            }
            if (type == char.class)
            {
                return (char) 0;
            }
            return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
        });
    }

    /** Reads admin commands, one a line: {@code <homeName> <command> [args...]}; {@code quit} ends. */
    public void readCommands(InputStream in, PrintStream out) throws IOException
    {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        String line;
        while ((line = reader.readLine()) != null)
        {
            String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty())
            {
                continue;
            }
            if (words[0].equals("quit"))
            {
                break;
            }
            BOHome home = HomeFactory.getInstance().findHome(words[0]);
            try
            {
                if (home == null || words.length < 2)
                {
                    out.println("Usage: <homeName> <command> [args...]; homes: " + list(configService.getProperty("homes", "")));
                }
                else
                {
                    out.println(home.runCommand(words[1], Arrays.copyOfRange(words, 2, words.length)));
                }
            }
            catch (Exception e)
            {
                Throwable cause = e instanceof java.lang.reflect.InvocationTargetException ? e.getCause() : e;
                out.println("Command failed: " + cause);
            }
        }
        homes.forEach(BOHome::shutdown);
    }

    public static void main(String[] args) throws Exception
    {
        if (args.length != 1)
        {
            System.err.println("Usage: FoundationFramework <file.properties>");
            System.exit(2);
        }
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(args[0]))
        {
            properties.load(in);
        }
        FoundationFramework framework = start(properties);
        System.out.println("Started " + framework.getName() + " with homes " + list(properties.getProperty("homes")));
        framework.readCommands(System.in, System.out);
        System.exit(0);
    }
}
