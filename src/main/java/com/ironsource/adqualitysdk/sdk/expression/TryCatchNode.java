/*
 * Implements try/catch for the expression language. The try chain runs in a fresh Context2 built
 * from the caller's context. If anything is thrown, the catch chain runs in another new Context2
 * whose initial map binds the caught throwable under a key derived from the error name. When no
 * chain applies, an EvalResult wrapping null is returned. equals and hashCode cover all three
 * fields.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.HashMap;
import java.util.Map;

public final class TryCatchNode extends Operation {
    private FirstSuccessChain catchNode;
    private FirstSuccessChain tryNode;
    /**
     * Optional name under which the caught throwable is exposed to the catch chain.
     */
    private VariableExpression errorName;

    @Override
    final public EvalResult execute(final Context2 context, final Scope scope) {
        try {
            if (this.tryNode != null) {
                // The try chain's result, including any break or return flag, is returned
                // unchanged.
                return this.tryNode.execute(new Context2(context), scope);
            }
        } catch (Throwable e) {
            if (this.catchNode != null) {
                Map<String, Object> objectHashMap = new HashMap<>();
                if (this.errorName != null) {
                    // The map key comes from KeyCodec.toKey applied to the name, not from the raw
                    // name; without an error name the map stays empty.
                    objectHashMap.put(KeyCodec.toKey(this.errorName.getName()), e);
                }
                return this.catchNode.execute(new Context2(objectHashMap, context), scope);
            }
        }
        // Reached when there is no try chain, or when something was thrown and there is no catch
        // chain.
        return new EvalResult(null);
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object == null) && getClass() == object.getClass()) {
            if (this.tryNode != null) {
                if (!this.tryNode.equals(((TryCatchNode) object).tryNode)) {
                    return false;
                }
            } else if (((TryCatchNode) object).tryNode != null) {
                return false;
            }
            if (this.catchNode != null) {
                if (!this.catchNode.equals(((TryCatchNode) object).catchNode)) {
                    return false;
                }
            } else if (((TryCatchNode) object).catchNode != null) {
                return false;
            }
            if (this.errorName != null) {
                return this.errorName.equals(((TryCatchNode) object).errorName);
            }
            if (((TryCatchNode) object).errorName != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode2;
        int hashCode = (this.tryNode != null ? this.tryNode.hashCode() : 0) * 31;
        if (this.catchNode != null) {
            hashCode2 = this.catchNode.hashCode();
        } else {
            hashCode2 = 0;
        }
        // Combines the hashes as (try * 31 + catch) * 31 + error, with null counting as 0; hashes
        // 1, 2 and 3 give 1026.
        int i = (hashCode + hashCode2) * 31;
        int hashCode3 = 0;
        if (this.errorName != null) {
            hashCode3 = this.errorName.hashCode();
        }
        return i + hashCode3;
    }

    public TryCatchNode(FirstSuccessChain tryNode, FirstSuccessChain catchNode, VariableExpression errorName) {
        this.tryNode = tryNode;
        this.errorName = errorName;
        this.catchNode = catchNode;
    }
}
