/*
 * Runs a MethodFilterSpec against a class's methods. Each search builds a fresh MethodMatcher from
 * the spec, gathers candidates (only declared methods, or declared plus public methods of the
 * class and its superclasses when the spec is recursive), and keeps the candidates the matcher
 * accepts in the order they were gathered. Separately, instances wrap AdUnitConfig data and link
 * to a parent, so name lookups and listings fall back along the parent chain.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MethodFinder {

    private AdUnitConfig classData;
    
    private MethodFinder parent;
    
    /**
     * Returns null when nothing matches. With a limit of n, it returns the (n+1)th match in
     * candidate order.
     */
    public static Method findFirstMethod(Class type, MethodFilterSpec filter) {
        List<Method> methods = new ArrayList<>();
        collectMethods(type, filter, methods);
        if (!methods.isEmpty()) {
            return methods.get(0);
        }
        return null;
    }
    
    public static List<Method> findMethods(Class type, MethodFilterSpec filter) {
        List<Method> result = new ArrayList<>();
        collectMethods(type, filter, result);
        return result;
    }
    
    private static void collectMethods(Class type, MethodFilterSpec filter, List<Method> result) {
        // A fresh matcher per search means the skip count starts again from the spec's limit on
        // every call.
        MethodMatcher matcher = new MethodMatcher();
        matcher.setFilter(filter);
        collectMatchingMethods(type, matcher, result);
    }
    
    private static void collectMatchingMethods(Class type, MethodMatcher matcher, List<Method> result) {
        MethodFilterSpec filter = matcher.getFilter();
        // Non-recursive specs see only the type's own declared methods, not inherited public ones.
        List<Method> declaredMethods = (filter != null && filter.isRecursive())
                ? getCandidateMethods(type, filter.isRecursive(), filter.getDepth())
                : Arrays.asList(type.getDeclaredMethods());
        for (Method declaredMethod : declaredMethods) {
            if (matcher.matches(declaredMethod)) {
                result.add(declaredMethod);
            }
        }
    }
    
    // Gathers the methods of the type and, when asked, of up to depth superclasses.
    private static List<Method> getCandidateMethods(Class type, boolean parents, int depth) {
        // A null type yields an empty list.
        Method[] result = new Method[] {};
        if (type != null) {
            // A public method declared on the type appears once from each array, so it can be
            // matched, and counted against the limit, twice.
            result = ArrayUtil.concat(type.getDeclaredMethods(), type.getMethods());
            if (!parents) {
                return Arrays.asList(result);
            }
            int currDepth = 0;
            Class superType = type.getSuperclass();
            // currDepth counts up from 0, so a depth of 0 adds no superclasses, a depth of 2 adds
            // the parent and grandparent, and -1 never matches and walks up to Object.
            while (superType != null && currDepth != depth) {
                result = ArrayUtil.concat(ArrayUtil.concat(result, superType.getDeclaredMethods()), superType.getMethods());
                superType = superType.getSuperclass();
                currDepth++;
            }
        }
        return Arrays.asList(result);
    }

    public MethodFinder() {
    }
    
    public MethodFinder(AdUnitConfig classData, MethodFinder parent) {
        this.classData = classData;
        this.parent = parent;
    }
    
    /**
     * Needs classData, so instances built with the no-arg constructor throw NullPointerException
     * here and in the lookups below.
     */
    public final String getName() {
        return classData.getName();
    }
    
    public final MethodFinder getParent() {
        return parent;
    }
    
    /**
     * Lists this level's keys first, then the parent's, recursively. Names repeated across levels
     * are kept.
     */
    public final List<String> getFieldNames() {
        List<String> names = new ArrayList<>(classData.getKeys());
        if (parent != null) {
            names.addAll(parent.getFieldNames());
        }
        return names;
    }
    
    public final List<AdInstanceInfo> getMemberInfos() {
        List<AdInstanceInfo> infos = new ArrayList<>(classData.getInstances());
        if (parent != null) {
            infos.addAll(parent.getMemberInfos());
        }
        return infos;
    }
    
    /**
     * Walks from this instance up through the parents and returns the first non-null entry, so a
     * child's entry shadows a parent's entry of the same name. Returns null when no level has one.
     */
    public final SettingsData findField(String name) {
        SettingsData result;
        MethodFinder curr = this;
        while (true) {
            result = (SettingsData) curr.classData.getNetworks().get(name);
            if (result != null) {
                return result;
            }
            curr = curr.parent;
            if (curr == null) {
                return result;
            }
        }
    }
    
    /**
     * Uses the same nearest-first walk as findField, but over the placements map.
     */
    public final Callable findMethodInfo(String name) {
        Callable result;
        MethodFinder curr = this;
        while (true) {
            result = (Callable) curr.classData.getPlacements().get(name);
            if (result != null) {
                return result;
            }
            curr = curr.parent;
            if (curr == null) {
                return result;
            }
        }
    }
    
    /**
     * Applies one spec's checks to single methods, keeping its own countdown of matches to skip.
     */
    static final class MethodMatcher {
        
        private MethodFilterSpec filter;
        
        // Matches still to be skipped before one is accepted.
        private int remainingCount;

        private MethodMatcher() {
        }

        /**
         * Requires a non-null filter, because the limit is read immediately.
         */
        public final void setFilter(MethodFilterSpec filter) {
            this.filter = filter;
            remainingCount = filter.getLimit();
        }

        public final MethodFilterSpec getFilter() {
            return filter;
        }
        
        /**
         * Checks run in a fixed order: modifiers, excluded return types, parameter count,
         * parameter types, return type, then the skip count. Only a method that passes every check
         * uses up the countdown.
         */
        public final boolean matches(Method method) {
            if (filter == null) {
                return false;
            }
            // Every include bit must be present and no exclude bit may be. For example, include 9
            // with a method's modifiers of 1 fails, because 9 & 1 is 1, not 9.
            if ((method.getModifiers() & filter.getIncludeModifiers()) != filter.getIncludeModifiers()
                    || (method.getModifiers() & filter.getExcludeModifiers()) != 0) {
                return false;
            }
            if (filter.getExcludedReturnTypes().contains(method.getReturnType())) {
                return false;
            }
            Class[] parameterTypes = method.getParameterTypes();
            if (filter.getParameterCount() != -1 && filter.getParameterCount() != parameterTypes.length) {
                return false;
            }
            List<Class> filterParams = filter.getParameterTypes();
            if (filterParams != null) {
                if (filterParams.size() != parameterTypes.length) {
                    return false;
                }
                for (int i = 0; i < filterParams.size(); i++) {
                    if (!filterParams.get(i).equals(parameterTypes[i])) {
                        return false;
                    }
                }
            }
            if (filter.getReturnType() != null) {
                if (filter.isExactReturnType()) {
                    if (!method.getReturnType().equals(filter.getReturnType())) {
                        return false;
                    }
                } else {
                    if (!filter.getReturnType().isAssignableFrom(method.getReturnType())) {
                        return false;
                    }
                }
            }
            // Once the countdown reaches 0, every later match is accepted.
            if (remainingCount == 0) {
                return true;
            }
            remainingCount--;
            return false;
        }
        
    }

}
