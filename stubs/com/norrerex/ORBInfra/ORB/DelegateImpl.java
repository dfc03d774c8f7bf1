// Stands in for the maker's ORB class DelegateImpl: the in-process ORB of this project (see README).
package com.norrerex.ORBInfra.ORB;

import com.norrerex.ORBInfra.IOPImpl.IORImpl;
import com.norrerex.ORBInfra.TIOP.TIOPProfileImpl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.bytebuddy.ByteBuddy;
import net.bytebuddy.implementation.InvocationHandlerAdapter;
import net.bytebuddy.matcher.ElementMatchers;

import org.omg.CORBA.Context;
import org.omg.CORBA.ContextList;
import org.omg.CORBA.ExceptionList;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.Request;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.PortableServer.Servant;

/**
 * The delegate of every object reference: it holds the servant's implementation and the IOR, and
 * a typed reference (an ObjectImpl implementing the IDL interface) sends each call here.
 */
public class DelegateImpl extends Delegate
{
    private static final Map<Class<?>, Class<? extends ObjectImpl>> stubClasses = new ConcurrentHashMap<>();
    private static final InvocationHandler handler = DelegateImpl::dispatch;

    private final java.lang.Object target;
    private final String[] ids;
    private final IORImpl ior;
    private volatile boolean connected = true;

    public DelegateImpl(java.lang.Object target, String[] ids, String host, int port)
    {
        this.target = target;
        this.ids = ids;
        this.ior = new IORImpl(ids.length > 0 ? ids[0] : "", new TIOPProfileImpl(host, port));
    }

    /** Makes a reference to a servant: a tie's Operations object, or the servant itself. */
    public static org.omg.CORBA.Object connect(Servant servant, String host, int port)
    {
        java.lang.Object target = servant;
        try
        {
            target = servant.getClass().getMethod("_delegate").invoke(servant);
        }
        catch (ReflectiveOperationException e)
        {
            // not a tie: the servant implements the operations itself
        }
        String[] ids = servant._all_interfaces(null, null);
        return reference(new DelegateImpl(target, ids, host, port), interfaceFor(ids[0]));
    }

    /** Makes a reference of the IDL interface named by the id to an implementation object. */
    public static org.omg.CORBA.Object connect(java.lang.Object target, String id, String host, int port)
    {
        return reference(new DelegateImpl(target, new String[] {id}, host, port), interfaceFor(id));
    }

    /** Returns a reference of the given IDL interface to the same object, as a Helper's narrow does. */
    public static <T> T narrow(org.omg.CORBA.Object obj, Class<T> iface)
    {
        if (obj == null || iface.isInstance(obj))
        {
            return iface.cast(obj);
        }
        if (!(obj instanceof ObjectImpl) || !(((ObjectImpl) obj)._get_delegate() instanceof DelegateImpl))
        {
            throw new org.omg.CORBA.BAD_PARAM("Cannot narrow " + obj + " to " + iface.getName());
        }
        return iface.cast(reference((DelegateImpl) ((ObjectImpl) obj)._get_delegate(), iface));
    }

    private static Class<?> interfaceFor(String id)
    {
        String name = id.substring(id.indexOf(':') + 1, id.lastIndexOf(':')).replace('/', '.');
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            return null;
        }
    }

    private static org.omg.CORBA.Object reference(DelegateImpl delegate, Class<?> iface)
    {
        try
        {
            ObjectImpl ref = (iface == null ? stubClass(org.omg.CORBA.Object.class) : stubClass(iface))
                .getDeclaredConstructor().newInstance();
            ref._set_delegate(delegate);
            return ref;
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }

    private static Class<? extends ObjectImpl> stubClass(Class<?> iface)
    {
        return stubClasses.computeIfAbsent(iface, i -> new ByteBuddy()
            .subclass(ObjectImpl.class)
            .implement(i)
            .method(ElementMatchers.isAbstract())
            .intercept(InvocationHandlerAdapter.of(handler))
            .make()
            .load(i.getClassLoader() == null ? DelegateImpl.class.getClassLoader() : i.getClassLoader())
            .getLoaded());
    }

    private static java.lang.Object dispatch(java.lang.Object proxy, Method method, java.lang.Object[] args) throws Throwable
    {
        DelegateImpl delegate = (DelegateImpl) ((ObjectImpl) proxy)._get_delegate();
        if (method.getName().equals("_ids"))
        {
            return delegate.ids.clone();
        }
        if (!delegate.connected)
        {
            throw new OBJECT_NOT_EXIST("Object is not connected");
        }
        if (method.getName().startsWith("sendc_"))
        {
            delegate.sendAsync(method.getName().substring("sendc_".length()), args);
            return null;
        }
        return delegate.invoke(method, args == null ? new java.lang.Object[0] : args);
    }

    /** Calls the operation on the implementation, through the interface that declares it where it has that one. */
    private java.lang.Object invoke(Method operation, java.lang.Object[] args) throws Throwable
    {
        Method method = operation;
        if (!operation.getDeclaringClass().isInstance(target))
        {
            try
            {
                method = target.getClass().getMethod(operation.getName(), operation.getParameterTypes());
            }
            catch (NoSuchMethodException e)
            {
                throw new org.omg.CORBA.BAD_OPERATION(operation.getName());
            }
        }
        try
        {
            return method.invoke(target, args);
        }
        catch (InvocationTargetException e)
        {
            throw e.getCause();
        }
    }

    /** AMI: runs the operation on another thread, then hands its result or exception to the reply handler. */
    private void sendAsync(String operation, java.lang.Object[] args)
    {
        java.lang.Object replyHandler = args[0];
        java.lang.Object[] opArgs = java.util.Arrays.copyOfRange(args, 1, args.length);
        Method method = null;
        for (Class<?> type = target.getClass(); type != null && method == null; type = type.getSuperclass())
        {
            for (Class<?> iface : type.getInterfaces())
            {
                for (Method m : iface.getMethods())
                {
                    if (m.getName().equals(operation) && m.getParameterCount() == opArgs.length)
                    {
                        method = m;
                    }
                }
            }
        }
        Method op = method;
        Thread thread = new Thread(() -> {
            try
            {
                java.lang.Object result;
                try
                {
                    if (op == null)
                    {
                        throw new org.omg.CORBA.BAD_OPERATION(operation);
                    }
                    result = invoke(op, opArgs);
                }
                catch (Throwable t)
                {
                    if (replyHandler != null)
                    {
                        for (Method m : replyHandler.getClass().getMethods())
                        {
                            if (m.getName().equals(operation + "_excep") && m.getParameterCount() == 1)
                            {
                                m.invoke(replyHandler, m.getParameterTypes()[0].getConstructor(Throwable.class).newInstance(t));
                                return;
                            }
                        }
                    }
                    return;
                }
                if (replyHandler != null)
                {
                    for (Method m : replyHandler.getClass().getMethods())
                    {
                        if (m.getName().equals(operation) && m.getParameterCount() == (op.getReturnType() == void.class ? 0 : 1))
                        {
                            if (m.getParameterCount() == 0)
                            {
                                m.invoke(replyHandler);
                            }
                            else
                            {
                                m.invoke(replyHandler, result);
                            }
                            return;
                        }
                    }
                }
            }
            catch (Throwable t)
            {
                t.printStackTrace();
            }
        }, "AMI-" + operation);
        thread.setDaemon(true);
        thread.start();
    }

    public IORImpl getIOR()
    {
        return ior;
    }

    /** Takes the object off the ORB: later calls on its references raise OBJECT_NOT_EXIST. */
    public void disconnect()
    {
        connected = false;
    }

    public org.omg.CORBA.Object get_interface_def(org.omg.CORBA.Object self)
    {
        throw new NO_IMPLEMENT();
    }

    public org.omg.CORBA.Object duplicate(org.omg.CORBA.Object obj)
    {
        return obj;
    }

    public void release(org.omg.CORBA.Object obj)
    {
    }

    /**
     * Only the repository ids stored at connect match here. A reference made with a single id
     * therefore answers false for that interface's base interfaces, where a CORBA ORB answers
     * true.
     */
    public boolean is_a(org.omg.CORBA.Object obj, String repository_id)
    {
        return java.util.Arrays.asList(ids).contains(repository_id);
    }

    public boolean non_existent(org.omg.CORBA.Object obj)
    {
        return !connected;
    }

    public boolean is_equivalent(org.omg.CORBA.Object obj, org.omg.CORBA.Object other)
    {
        return other instanceof ObjectImpl && ((ObjectImpl) other)._get_delegate() == this;
    }

    public int hash(org.omg.CORBA.Object obj, int max)
    {
        return Math.abs(System.identityHashCode(this) % (max + 1));
    }

    public int hashCode(org.omg.CORBA.Object self)
    {
        return System.identityHashCode(this);
    }

    public boolean equals(org.omg.CORBA.Object self, java.lang.Object obj)
    {
        return obj instanceof ObjectImpl && ((ObjectImpl) obj)._get_delegate() == this;
    }

    public String toString(org.omg.CORBA.Object self)
    {
        return "Reference[" + ior + "]";
    }

    /**
     * In this stub, every DII request (this and both create_request overloads) throws
     * NO_IMPLEMENT, unlike a CORBA ORB's delegate, which builds a Request for a dynamic call.
     */
    public Request request(org.omg.CORBA.Object obj, String operation)
    {
        throw new NO_IMPLEMENT();
    }

    public Request create_request(org.omg.CORBA.Object obj, Context ctx, String operation, NVList arg_list, NamedValue result)
    {
        throw new NO_IMPLEMENT();
    }

    public Request create_request(org.omg.CORBA.Object obj, Context ctx, String operation, NVList arg_list, NamedValue result, ExceptionList exclist, ContextList ctxlist)
    {
        throw new NO_IMPLEMENT();
    }
}
