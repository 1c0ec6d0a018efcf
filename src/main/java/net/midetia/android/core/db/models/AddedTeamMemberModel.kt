/*
 * Declares a model type that has no properties or behaviour.
 */
package net.midetia.android.core.db.models

class AddedTeamMemberModel {
}
