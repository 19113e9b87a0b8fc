package resolve

import db.Reference
import descriptors.Annotations

/** Resolves [reference]'s types in [scope], with the [annotations] of the declaration that uses them. */
class TypeResolver(
    @JvmField val scope: Scope,
    @JvmField val reference: Reference,
    @JvmField val annotations: Annotations,
)
